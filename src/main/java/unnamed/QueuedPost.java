package unnamed;

import java.util.function.Consumer;

/** An event waiting to be delivered to its subscriber. */
public final class QueuedPost {
    public final Consumer subscriber;
    public final Object event;

    public QueuedPost(Consumer subscriber, Object event) {
        this.subscriber = subscriber;
        this.event = event;
    }
}
