package unnamed;

/**
 * Tells the app that the inbox changed; task is the in-app task that fetched the content, if any.
 */
public class InboxDelivery {
    public InAppTaskState task;
    public int updates;

    public void inboxUpdated() {
        updates++;
    }
}
