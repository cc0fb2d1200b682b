package unnamed;

/**
 * Holds an output stream that can be flushed.
 */
public final class StreamOwner {
    public final Stream stream;

    public StreamOwner(Stream stream) {
        this.stream = stream;
    }

    /**
     * A stream whose buffered output can be pushed on.
     */
    public interface Stream {
        void flush();
    }
}
