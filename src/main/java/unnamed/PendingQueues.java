package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingQueues
{
    /**
     * A single static queue is shared by every caller. ConcurrentLinkedQueue permits concurrent
     * adds and polls without locking.
     */
    public static final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
}
