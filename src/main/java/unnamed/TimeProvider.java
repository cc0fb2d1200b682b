package unnamed;

/** Crashlytics clock: the current time in milliseconds. */
public class TimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
