package unnamed;

/** An in-app message to show: its text and the SDK config it belongs to. */
public final class InAppMessage {
    public final String text;
    public final Object config;
    public final MediaPlayback media;

    public InAppMessage(String text, Object config, MediaPlayback media) {
        this.text = text;
        this.config = config;
        this.media = media;
    }
}
