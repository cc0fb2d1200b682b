package unnamed;

/** The UTF-8 processor for direct memory access; this runtime has no such access, so it is never chosen. */
public final class BufferUtf8Processor extends Utf8Processor {
    public static final Object memoryAccess = null;
    public final int kind;

    public BufferUtf8Processor(int kind) {
        this.kind = kind;
    }
}
