package unnamed;

/**
 * Merged holder of one object: kind 7 is an output buffer's owner (the decoder that takes it
 * back), kind 2 the bytes that a byte-array data source serves.
 */
public final class BufferReleaser {
    public final Object content;
    public final int kind;

    public BufferReleaser(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }
}
