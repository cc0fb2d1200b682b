/*
 * Coroutine body that forwards one batch of frame timings to a FrameTimingsObserver's
 * onFrameTimingSequence callback. The constructor captures the batch fields, and create copies
 * them into a fresh instance bound to a new completion. invoke chains create and invokeSuspend,
 * and invokeSuspend builds a FrameTimingSequence from the captured values and passes it to the
 * callback.
 */
package unnamed;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FrameTimingSequenceInvoker extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final FrameTimingsObserver observer;
    public final int batchId;
    public final int sequenceId;
    public final long startTime;
    public final long endTime;
    public final byte[] buffer;
    public final long timestamp;

    public FrameTimingSequenceInvoker(
            FrameTimingsObserver observer,
            int batchId,
            int sequenceId,
            long startTime,
            long endTime,
            byte[] buffer,
            long timestamp,
            Continuation completion) {
        // The arity of 2 matches Function2: a coroutine scope and a continuation.
        super(2, completion);
        this.observer = observer;
        this.batchId = batchId;
        this.sequenceId = sequenceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.buffer = buffer;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(
            Object value, Continuation completion) {
        // The scope argument is not stored; the copy differs only in its completion, and buffer is
        // the same array reference, not a copy.
        return (new FrameTimingSequenceInvoker(
                        this.observer,
                        this.batchId,
                        this.sequenceId,
                        this.startTime,
                        this.endTime,
                        this.buffer,
                        this.timestamp,
                        completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FrameTimingSequenceInvoker) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        this.observer
                .onFrameTimingSequence
                .invoke(
                        new FrameTimingSequence(
                                this.batchId,
                                this.sequenceId,
                                this.startTime,
                                this.endTime,
                                this.buffer,
                                this.timestamp));
        // The callback's own return value is discarded; the coroutine always completes with Unit.
        return Unit.INSTANCE;
    }
}
