package unnamed;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Expo's activity host: activity results go to resultHandler, but only once readyGate is completed
 * (the host is ready to take them).
 */
public final class ActivityHost {
    private final CompletableDeferred<Unit> readyGate = CompletableDeferredKt.CompletableDeferred((Job) null);
    private final ResultHandler resultHandler;

    public interface ResultHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public ActivityHost(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public CompletableDeferred<Unit> getReadyGate() {
        return readyGate;
    }

    public ResultHandler getResultHandler() {
        return resultHandler;
    }

    /** Waits until the host is ready, then gives back the input; ResultContinuation re-enters it with the top bit of its label set. */
    public static Object execute(ActivityHost host, Object input, boolean flag, Continuation continuation) {
        ResultContinuation state;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResultContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResultContinuation(host, continuation);
        }
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                state.savedValue = (String) input;
                state.label = 1;
                if (host.readyGate.await(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return state.savedValue;
    }
}
