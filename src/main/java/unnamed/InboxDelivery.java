package unnamed;

/** Tells the app that the inbox changed; task is the pending update, if any. */
public class InboxDelivery {
    public Object task;
    public int updates;

    public void inboxUpdated() {
        updates++;
    }
}
