package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Work buffered for a background thread; drain runs and removes every queued item. */
public final class SumInputBuffer {
    private final Queue<Runnable> pending = new ArrayDeque<>();

    public synchronized void add(Runnable work) {
        this.pending.add(work);
    }

    public void drain() {
        Runnable work;
        while (true) {
            synchronized (this) {
                work = this.pending.poll();
            }
            if (work == null) {
                return;
            }
            work.run();
        }
    }
}
