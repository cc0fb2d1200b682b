package unnamed;

/** A pending {@link RequestHandle} that can be cancelled. */
public class ActiveRequest implements RequestHandle {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
