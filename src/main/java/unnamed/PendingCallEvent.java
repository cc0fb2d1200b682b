package unnamed;

/** A message waiting for the call that its source refers to. */
public final class PendingCallEvent {
    public final Object source;
    public final Object message;

    public PendingCallEvent(Object source, Object message) {
        this.source = source;
        this.message = message;
    }
}
