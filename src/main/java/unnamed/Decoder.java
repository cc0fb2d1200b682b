package unnamed;

/** Media3's subtitle Decoder: input buffers in, decoded output buffers out, by position. */
public interface Decoder {
    Object dequeueInputBuffer();

    DecoderOutputBuffer dequeueOutputBuffer();

    void queueInputBuffer(DecoderInput input);

    void flush();

    void release();

    void setPositionUs(long positionUs);

    void setStartTimeUs(long startTimeUs);
}
