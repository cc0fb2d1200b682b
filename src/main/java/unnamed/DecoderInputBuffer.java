package unnamed;

/** Media3's CEA input buffer: a subtitle input buffer numbered in queue order. */
public final class DecoderInputBuffer extends DecoderInput {
    public final int bufferReplacementMode;
    public long sequenceNumber;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
