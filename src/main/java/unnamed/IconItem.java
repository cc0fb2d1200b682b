package unnamed;

/** One icon of a push template: the URL of its image and its description. */
public final class IconItem {
    public final String source;
    public final String description;

    public IconItem(String source, String description) {
        this.source = source;
        this.description = description;
    }
}
