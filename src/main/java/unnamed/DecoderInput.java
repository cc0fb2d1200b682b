package unnamed;

/** Media3's subtitle input buffer: sample time and flags (4 is end of stream). */
public class DecoderInput {
    public int flags;
    public long timeUs;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
    }
}
