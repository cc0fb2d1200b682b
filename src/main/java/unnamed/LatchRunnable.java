package unnamed;

import java.util.concurrent.CountDownLatch;

/** Merged runnable; kind 29 drains a SumInputBuffer, then counts the latch down. */
public final class LatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final CountDownLatch latch;

    public LatchRunnable(int kind, Object owner, CountDownLatch latch) {
        this.kind = kind;
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            ((SumInputBuffer) this.owner).drain();
        } finally {
            this.latch.countDown();
        }
    }
}
