package unnamed;

/**
 * The messaging SDK's context of one task: its config and state, and the log it writes to.
 */
public class ReferrerContext {
    public Object config;
    public Object state;

    public void logEvent(String message) {
        android.util.Log.d("ReferrerContext", message);
    }

    public void traceEvent(String message) {
        android.util.Log.v("ReferrerContext", message);
    }
}
