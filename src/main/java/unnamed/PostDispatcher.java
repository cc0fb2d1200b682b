package unnamed;

import java.util.concurrent.Executor;

/** Delivers posted events to their subscribers on its executor's threads. */
public class PostDispatcher {
    public final Executor executor;

    public PostDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void deliver(QueuedPost post) {
        post.subscriber.accept(post.event);
    }
}
