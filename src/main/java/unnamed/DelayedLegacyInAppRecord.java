package unnamed;

/** One row of the table delayedLegacyInApps: the in-app's id, its delay and its encrypted JSON. */
public final class DelayedLegacyInAppRecord {
    public final String inAppId;
    public final int delay;
    public final String data;

    public DelayedLegacyInAppRecord(String inAppId, int delay, String data) {
        this.inAppId = inAppId;
        this.delay = delay;
        this.data = data;
    }
}
