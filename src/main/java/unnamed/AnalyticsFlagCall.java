package unnamed;

/** Analytics call that turns collection on or off. */
public final class AnalyticsFlagCall implements Runnable {
    public final AnalyticsClient client;
    public final Boolean enabled;

    public AnalyticsFlagCall(AnalyticsClient client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.client.collectionEnabled = this.enabled;
    }
}
