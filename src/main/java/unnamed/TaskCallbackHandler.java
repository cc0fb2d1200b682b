/*
 * Acts as one handler for four unrelated callback interfaces. Its four generic fields mean
 * different things depending on which method runs, and each method casts owner, taskSource and
 * payload to the types it needs. An instance must therefore be built with objects that match the
 * one method it will serve. waitForResult also changes role per method: it is a wait switch, a
 * flag passed through, or a forced token send.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskCallbackHandler implements ExceptionListener, SuccessContinuation, ListenerRegistrar, io.sentry.o4 {

    public final boolean waitForResult;
    public final Object owner;
    public final Object taskSource;
    public final Object payload;

    public TaskCallbackHandler(boolean waitForResult, Object owner, Object taskSource, Object payload) {
        this.owner = owner;
        this.taskSource = taskSource;
        this.waitForResult = waitForResult;
        this.payload = payload;
    }

    /**
     * Constructor for the scope path that f uses. It fills the same four fields.
     */
    public TaskCallbackHandler(io.sentry.i7 owner, boolean waitForResult, AtomicReference taskSource, io.sentry.x6 payload) {
        this.owner = owner;
        this.waitForResult = waitForResult;
        this.taskSource = taskSource;
        this.payload = payload;
    }

    @Override
    public void awaitAndComplete(Exception exception) {
        SumInputBuffer buffer = (SumInputBuffer) this.owner;
        TaskCompletionSource completionSource = (TaskCompletionSource) this.taskSource;
        Outcome outcome = (Outcome) this.payload;

        if (exception != null) {
            completionSource.trySetException(exception);
            return;
        }

        if (this.waitForResult) {
            // Starts a thread that runs LatchRunnable with the buffer and latch, then waits at
            // most about two seconds. The outcome is set afterwards even if the latch never
            // reached zero.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new LatchRunnable(29, buffer, latch)).start();
            ExecutorService executor = ThreadPools.executor;
            boolean interrupted = false;
            try {
                // Wait up to 2 seconds, retrying with the remaining time when interrupted
                long remainingNanos = 2000000000L;
                long deadline = System.nanoTime() + 2000000000L;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // After an interrupt the wait resumes with the time left. For example, an
                        // interrupt 0.5 s in leaves about 1.5 s. Once the deadline has passed the
                        // value is zero or negative, so await returns at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                // Restore interrupt if we were interrupted while waiting
                if (interrupted) {
                    // Restores the interrupt flag that InterruptedException cleared, so callers
                    // still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }

        completionSource.trySetResult(outcome);
    }

    @Override
    public void f(io.sentry.i1 scope) {
        io.sentry.i7 source = (io.sentry.i7) this.owner;
        AtomicReference reference = (AtomicReference) this.taskSource;
        io.sentry.x6 target = (io.sentry.x6) this.payload;
        // Passes the scope, the stored source, the reference, the target and the flag into a
        // ScopeUpdateCallback handed to scope.v.
        scope.v(new ScopeUpdateCallback(source, this.waitForResult, scope, reference, target));
    }

    @Override
    public List buildBatch(int groupIndex, TrackGroup group, int[] supports) {
        TrackBatchSource batchSource = (TrackBatchSource) this.owner;
        SelectionParameters parameters = (SelectionParameters) this.taskSource;
        int[] groupValues = (int[]) this.payload;
        batchSource.getClass();
        BatchContext context = new BatchContext(batchSource, parameters);
        int groupValue = groupValues[groupIndex];
        ImmutableList.Builder builder = ImmutableList.builder();

        for (int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
            builder.add(new BatchItem(groupIndex, group, trackIndex, parameters, supports[trackIndex], this.waitForResult, context, groupValue));
        }

        return builder.build();
    }

    @Override
    public Task then(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.owner;
        String entity = (String) this.taskSource;
        boolean waitForResult = this.waitForResult;
        TokenEntry cachedEntry = (TokenEntry) this.payload;
        String token = (String) result;
        Store store = FirebaseMessaging.d(messaging.b);
        String subtype = messaging.e();
        String appVersion = messaging.j.e();
        // Locking on store keeps writes from this method from interleaving. commit writes
        // synchronously, and a null encoded entry skips the write.
        synchronized (store) {
            String encoded = TokenEntry.create(System.currentTimeMillis(), token, appVersion);
            if (encoded != null) {
                SharedPreferences.Editor editor = store.preferences.edit();
                editor.putString(Store.createTokenKey(subtype, entity), encoded);
                editor.commit();
            }
        }
        // Calls messaging.i when messaging.d.p() is true, when waitForResult is set, when nothing
        // was cached, or when the token differs from the cached one. An unchanged cached token
        // skips the call.
        if (messaging.d.p() || waitForResult || cachedEntry == null || !token.equals(cachedEntry.token)) {
            messaging.i(token, false);
        }
        return Tasks.forResult(token);
    }
}
