package unnamed;

/** Options of a Firebase app; appKey tells apps apart. */
public final class AppOptions {
    public final String appKey;

    public AppOptions(String appKey) {
        this.appKey = appKey;
    }
}
