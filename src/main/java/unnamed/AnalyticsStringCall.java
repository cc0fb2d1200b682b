package unnamed;

/** Analytics call with a text value; kind 0 sets the user id. */
public final class AnalyticsStringCall implements Runnable {
    public final AnalyticsClient client;
    public final String value;
    public final int kind;

    public AnalyticsStringCall(AnalyticsClient client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.client.userId = this.value;
    }
}
