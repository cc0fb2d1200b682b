/*
 * Pools decoder input and output buffers and turns queued inputs into outputs in step with a
 * playback position. A caller takes one input with dequeueInputBuffer and hands it back through
 * queueInputBuffer, which either queues it in arrival order or returns it to the free pool.
 * dequeueOutputBuffer drains inputs that are due by readPositionUs through the subclass's
 * decodeInput, isOutputReady and createOutput. flush reclaims every input the pool still holds.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.ArrayDeque;

public abstract class BufferPoolBase implements Decoder {
    /**
     * The input handed out and not yet queued, or null. dequeueInputBuffer requires it to be null,
     * and queueInputBuffer requires this same object back.
     */
    public DecoderInputBuffer currentInput;
    public long readPositionUs;
    public long sampleCounter;
    public final ArrayDeque freeBuffers = new ArrayDeque();
    public final ArrayDeque outputBuffers = new ArrayDeque();
    public final ArrayDeque queuedInputs = new ArrayDeque();
    /**
     * Long.MIN_VALUE + 1 means no start time is set, and queueInputBuffer then queues inputs
     * regardless of their time.
     */
    public long minStartTimeUs = -9223372036854775807L;

    public BufferPoolBase() {
        // Ten inputs and two outputs make up the whole pool, and each dequeue call returns null
        // once its pool is empty.
        for (int i = 0; i < 10; i++) {
            this.freeBuffers.add(new DecoderInputBuffer(1));
        }
        for (int i2 = 0; i2 < 2; i2++) {
            ArrayDeque arrayDeque = this.outputBuffers;
            BufferReleaser bufferReleaser = new BufferReleaser(this, 7);
            DecoderOutputBuffer decoderOutputBuffer = new DecoderOutputBuffer();
            decoderOutputBuffer.releaser = bufferReleaser;
            arrayDeque.add(decoderOutputBuffer);
        }
    }

    public abstract TaggedHolder createOutput();

    public abstract void decodeInput(DecoderInputBuffer buffer);

    @Override
    public final Object dequeueInputBuffer() {
        Assertions.checkState(this.currentInput == null);
        if (this.freeBuffers.isEmpty()) {
            return null;
        }
        DecoderInputBuffer decoderInputBuffer = (DecoderInputBuffer) this.freeBuffers.pollFirst();
        this.currentInput = decoderInputBuffer;
        return decoderInputBuffer;
    }

    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() {
        // With no free output buffer nothing is decoded, so queued inputs wait even if they are
        // due.
        if (this.outputBuffers.isEmpty()) {
            return null;
        }
        // Inputs leave in queue order. With readPositionUs 5000 and queued times 3000 then 7000,
        // the first is decoded and the second waits until setPositionUs reaches 7000.
        while (!this.queuedInputs.isEmpty()) {
            DecoderInputBuffer decoderInputBuffer = (DecoderInputBuffer) this.queuedInputs.peek();
            String str = DebugTags.TAG;
            if (decoderInputBuffer.timeUs > this.readPositionUs) {
                break;
            }
            DecoderInputBuffer decoderInputBuffer2 = (DecoderInputBuffer) this.queuedInputs.poll();
            // An input with flag 4 yields an output carrying the same flag, without calling
            // decodeInput or createOutput.
            if (decoderInputBuffer2.hasFlag(4)) {
                DecoderOutputBuffer decoderOutputBuffer = (DecoderOutputBuffer) this.outputBuffers.pollFirst();
                decoderOutputBuffer.addFlag(4);
                decoderInputBuffer2.clear();
                this.freeBuffers.add(decoderInputBuffer2);
                return decoderOutputBuffer;
            }
            decodeInput(decoderInputBuffer2);
            // If nothing is ready, the input is still recycled and the next due input is tried.
            if (!isOutputReady()) {
                decoderInputBuffer2.clear();
                this.freeBuffers.add(decoderInputBuffer2);
            } else {
                TaggedHolder createOutput = createOutput();
                DecoderOutputBuffer decoderOutputBuffer2 = (DecoderOutputBuffer) this.outputBuffers.pollFirst();
                long j = decoderInputBuffer2.timeUs;
                decoderOutputBuffer2.timeUs = j;
                decoderOutputBuffer2.content = createOutput;
                decoderOutputBuffer2.offsetUs = j;
                decoderInputBuffer2.clear();
                this.freeBuffers.add(decoderInputBuffer2);
                return decoderOutputBuffer2;
            }
        }
        return null;
    }

    @Override
    public void flush() {
        // Output buffers and the start time stay as they are. An input that was taken but never
        // queued is reclaimed too.
        this.sampleCounter = 0L;
        this.readPositionUs = 0L;
        while (!this.queuedInputs.isEmpty()) {
            DecoderInputBuffer decoderInputBuffer = (DecoderInputBuffer) this.queuedInputs.poll();
            String str = DebugTags.TAG;
            decoderInputBuffer.clear();
            this.freeBuffers.add(decoderInputBuffer);
        }
        DecoderInputBuffer decoderInputBuffer2 = this.currentInput;
        if (decoderInputBuffer2 != null) {
            decoderInputBuffer2.clear();
            this.freeBuffers.add(decoderInputBuffer2);
            this.currentInput = null;
        }
    }

    public abstract boolean isOutputReady();

    @Override
    public final void queueInputBuffer(DecoderInput decoderInput) {
        // Only the buffer last returned by dequeueInputBuffer may be queued, and queuing it a
        // second time fails this check because currentInput is cleared below.
        Assertions.checkArgument(decoderInput == this.currentInput);
        DecoderInputBuffer decoderInputBuffer = (DecoderInputBuffer) decoderInput;
        // Inputs that start before the start time are recycled without being queued.
        if (decoderInputBuffer.hasFlag(4) || decoderInputBuffer.timeUs == Long.MIN_VALUE || this.minStartTimeUs == -9223372036854775807L || decoderInputBuffer.timeUs >= this.minStartTimeUs) {
            decoderInputBuffer.sequenceNumber = this.sampleCounter;
            this.sampleCounter++;
            this.queuedInputs.add(decoderInputBuffer);
        } else {
            decoderInputBuffer.clear();
            this.freeBuffers.add(decoderInputBuffer);
        }
        this.currentInput = null;
    }

    @Override
    public void release() {
    }

    @Override
    public final void setPositionUs(long j) {
        this.readPositionUs = j;
    }

    @Override
    public final void setStartTimeUs(long j) {
        this.minStartTimeUs = j;
    }
}
