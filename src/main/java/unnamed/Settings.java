package unnamed;

/** Crashlytics settings: when they expire, how long they are cached and what is collected. */
public final class Settings {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;
    public final boolean collectReports;
    public final boolean collectAnrs;

    public Settings(long expiresAtMillis, int cacheDurationSeconds, boolean collectReports, boolean collectAnrs) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
