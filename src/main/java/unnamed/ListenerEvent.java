package unnamed;

/** Media3's ListenerSet.Event: what to call on each listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
