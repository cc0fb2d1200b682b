package unnamed;

/** The session state that {@link DeferredCall} kind 0 updates; a changed session cancels the pending request. */
public class SessionHolder {
    public SessionState state;
    public String label;
    public ServerProfile profile;
    public Object listener;
    public Object[] extras;
    public RequestHandle pending;
    public int refreshes;

    /** Called once the pending request of an older session was dropped. */
    public void refresh() {
        refreshes++;
    }
}
