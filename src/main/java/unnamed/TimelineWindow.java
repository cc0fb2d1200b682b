package unnamed;

/** A timeline window: b is its media item, b.a the media id. */
public final class TimelineWindow {
    public static final class Item {
        public final String a;

        public Item(String a) {
            this.a = a;
        }
    }

    public Item b;
}
