package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coroutine glue as Java callers use it: continuations re-entering their owner, state collectors launched as blocks. */
@RunWith(RobolectricTestRunner.class)
public class ContinuationReentryTest {
    static final class Caller implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }

        Throwable failure() {
            return ((Result.Failure) result).exception;
        }
    }

    static final class Task implements SuspendingTask, ItemSource {
        @Override
        public Object execute(Object argument, Continuation continuation) {
            ContinuationState state = (ContinuationState) continuation;
            assertTrue(state.label < 0);
            if ("fail".equals(state.result)) {
                throw new IllegalStateException("failed");
            }
            return "done " + state.result;
        }

        @Override
        public Object execute(Object first, Object second, Continuation continuation) {
            return "iteration " + ((SuspendIterationState) continuation).result;
        }

        @Override
        public Object load(Object key, Continuation continuation) {
            return ((ResumeContinuation) continuation).result;
        }
    }

    @Test
    public void resumesTheCallerWithTheOwnersValueOrFailure() {
        Task task = new Task();
        Caller caller = new Caller();
        new ContinuationState(task, caller).resumeWith("a");
        assertEquals("done a", caller.result);
        new ContinuationState(task, caller).resumeWith("fail");
        assertEquals("failed", caller.failure().getMessage());
        new SuspendIterationState(task, caller).resumeWith("b");
        assertEquals("iteration b", caller.result);
        new ResumeContinuation(task, caller).resumeWith("c");
        assertEquals("c", caller.result);
        ActivityHost host = new ActivityHost((requestCode, resultCode, data) -> { });
        Caller waiting = new Caller();
        assertEquals(IntrinsicsKt.getCOROUTINE_SUSPENDED(), ActivityHost.execute(host, "r-value", false, waiting));
        assertEquals(null, waiting.result);
        host.getReadyGate().complete(kotlin.Unit.INSTANCE);
        assertEquals("r-value", waiting.result);
        ActivityHost failing = new ActivityHost((requestCode, resultCode, data) -> { });
        ActivityHost.execute(failing, "lost", false, waiting);
        failing.getReadyGate().completeExceptionally(new IllegalStateException("not ready"));
        assertEquals("not ready", waiting.failure().getMessage());
        new LaunchContinuation(caller).resumeWith("d");
        assertEquals("d", caller.result);
        new LaunchContinuation(caller).resumeWith(new Result.Failure(new IllegalArgumentException("e")));
        assertEquals("e", caller.failure().getMessage());
    }

    @Test
    public void stateCollectorsLaunchedAsBlocksFillTheScope() {
        MutableSharedFlow results = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        SharedStream stream = new SharedStream(results);
        ImageRequestSpec spec = new ImageRequestSpec(StateFlowKt.MutableStateFlow(stream));
        ImageScope scope = new ImageScope();
        CoroutineScope launcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Coroutines.launch(launcher, null, null, new ConcurrentRunner(0, scope, null, spec), 3);
        Job forever = Coroutines.launch(launcher, null, null, new ConcurrentRunner(3, scope, null, spec), 3);
        results.tryEmit("r1");
        scope.disposed = true;
        results.tryEmit("r2");
        forever.cancel(null);
        assertEquals(Arrays.asList(stream, "r1"), scope.items);
    }
}
