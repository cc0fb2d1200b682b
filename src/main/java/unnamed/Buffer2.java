package unnamed;

/**
 * A buffer with queued reads and writes, optionally fed by an upstream buffer.
 */
public interface Buffer2 {
    boolean isOpen();

    int getQueuedWrites();

    int getQueuedReads();

    boolean hasUpstream();

    Buffer2 getUpstream();

    boolean isBusy();
}
