package unnamed;

/** A push template's header: the small icon's drawable, subtitle, summary and an extra line. */
public final class HeaderData {
    public final int headerIcon;
    public final String subtitle;
    public final String summary;
    public final String extra;

    public HeaderData(int headerIcon, String subtitle, String summary, String extra) {
        this.headerIcon = headerIcon;
        this.subtitle = subtitle;
        this.summary = summary;
        this.extra = extra;
    }
}
