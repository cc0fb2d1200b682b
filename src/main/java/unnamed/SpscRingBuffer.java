package unnamed;

/**
 * A single-producer single-consumer buffer; markEndOfStream tells the reader that nothing follows.
 */
public final class SpscRingBuffer {
    public volatile boolean markEndOfStream;
}
