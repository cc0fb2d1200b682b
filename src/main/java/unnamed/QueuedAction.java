package unnamed;

/** A topic operation waiting to be sent: "S" subscribe or "U" unsubscribe, and the topic. */
public final class QueuedAction {
    public final String operation;
    public final String topic;

    public QueuedAction(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
