package unnamed;

/** The result a {@link ListenerBroadcaster} broadcasts to each listener's onResult. */
public class BroadcastEvent implements TaskResult {
}
