package unnamed;

import java.util.ArrayDeque;

/** The queue of posts an asynchronous poster (TaskDispatcher2 kind 11) delivers, oldest first. */
public final class ImageSourceHolder {
    private final ArrayDeque<QueuedPost> posts = new ArrayDeque<>();

    public synchronized void enqueue(QueuedPost post) {
        posts.add(post);
    }

    public synchronized QueuedPost poll() {
        return posts.poll();
    }
}
