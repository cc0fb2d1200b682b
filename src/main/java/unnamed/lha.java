package unnamed;

/** A timeline window (R8 name lha): b is its media item, b.a the media id. */
public final class lha {
    public static final class Item {
        public final String a;

        public Item(String a) {
            this.a = a;
        }
    }

    public Item b;
}
