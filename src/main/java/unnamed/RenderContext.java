package unnamed;

/** Where a push template is drawn: the notification's id and the app name its header shows. */
public final class RenderContext {
    public final int notificationId;
    public final CharSequence appName;

    public RenderContext(int notificationId, CharSequence appName) {
        this.notificationId = notificationId;
        this.appName = appName;
    }

    /** What every view of the template is built with: the header's app name. */
    public CharSequence viewOptions() {
        return appName;
    }
}
