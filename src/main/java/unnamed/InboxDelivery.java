package unnamed;

/**
 * A delivery of inbox content, with the task that fetched it (null when none).
 */
public final class InboxDelivery {
    public final InAppTaskState task;

    public InboxDelivery(InAppTaskState task) {
        this.task = task;
    }
}
