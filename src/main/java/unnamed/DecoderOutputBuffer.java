package unnamed;

/** Media3's subtitle output buffer: decoded content with its time, offset and flags. */
public final class DecoderOutputBuffer {
    public BufferReleaser releaser;
    public int flags;
    public long timeUs;
    public long offsetUs;
    public Object content;

    public final void addFlag(int flag) {
        flags |= flag;
    }
}
