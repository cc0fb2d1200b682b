package unnamed;

/** The media of an in-app message (video or audio), prepared before the message shows. */
public class MediaPlayback {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
