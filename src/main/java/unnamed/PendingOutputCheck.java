/*
 * Reports pending output for a buffer: true only while it is open and has queued writes or reads,
 * or an upstream that reports busy.
 */
package unnamed;

public final class PendingOutputCheck extends AbstractPredicate {
    public final Buffer2 buffer;

    public PendingOutputCheck(Buffer2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public final boolean hasPendingOutput() {
        Buffer2 buffer = this.buffer;
        boolean open = buffer.isOpen();
        boolean pending = true;
        if (!open || (buffer.getQueuedWrites() <= 0 && buffer.getQueuedReads() <= 0 && (!buffer.hasUpstream() || !buffer.getUpstream().isBusy()))) {
            pending = false;
        }
        return pending;
    }
}
