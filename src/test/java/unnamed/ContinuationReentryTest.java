package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** The continuations re-enter their owner's suspend function and resume their caller with its value or failure. */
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
        new LaunchContinuation(caller).resumeWith("d");
        assertEquals("d", caller.result);
        new LaunchContinuation(caller).resumeWith(new Result.Failure(new IllegalArgumentException("e")));
        assertEquals("e", caller.failure().getMessage());
    }
}
