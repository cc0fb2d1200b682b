/*
 * Starts a coroutine on an executor tied to the app key, and that coroutine runs SignatureStep
 * again and again with 5000 ms between runs. The coroutine's Job is stored in a field so that
 * cancel() and SignatureStep (through getJob) can stop the loop. attemptWithRetry is a suspending
 * loop written by hand: AttemptContinuation keeps its label, block and delay so that it can resume
 * after the block or delay suspends. An exception from a run is logged and the loop goes on after
 * the delay.
 */
package com.calveria.android.session;

import com.calveria.android.internal.ConfigStore;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.telephony.SignatureCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BitMixer;
import unnamed.Mixer;
import unnamed.Preconditions;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import unnamed.Coroutines;

/**
 * Runs a coroutine loop that periodically reads native metrics and tells the
 * callback when a signature should be sent.
 */
public final class SessionManager {

    private final String appKey;
    private final NativeUtils nativeUtils;
    /**
     * Assigned only by launchSession; while it is null, cancel() does nothing and SignatureStep
     * throws.
     */
    private Job job;

    public SessionManager(String appKey, final NativeUtils nativeUtils) {
        this.appKey = appKey;
        this.nativeUtils = nativeUtils;
    }

    /** Decodes an obfuscated string constant. */
    public static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        long key;
        int notIndex;
        // The update expression simplifies to index plus (int) key ^ 0x5a2d7421, with key read
        // from keys[0], so indexes advance by a fixed stride from a key-derived start. Each
        // visited index adds one char.
        for (int index = (int) keys[3] ^ 0xc3a1107; index < s.length(); index = index + ((int) key ^ 0x5a2d7421)
                + ((int) key ^ 0x5a2d7421) + (~((int) key ^ 0x5a2d7421) | notIndex) + (((int) key ^ 0x5a2d7421) + index
                - (((int) key ^ 0x5a2d7421) + index + ((int) key ^ 0x5a2d7421) + (~((int) key ^ 0x5a2d7421) | notIndex)))) {
            char c = s.charAt(index);
            long mask = keys[5];
            long offset = keys[0];
            int notChar = ~c;
            // The char and two key-derived operands are combined into four values for Mixer.mix,
            // and its result is cut to a char.
            builder.append((char) Mixer.mix(c + ((int) mask ^ 0x15bab69b) + ((int) offset ^ 0x5a2d7421),
                    notChar | ~((int) mask ^ 0x15bab69b), ((int) mask ^ 0x15bab69b) + c,
                    ((int) mask ^ 0x15bab69b) + c + ((int) offset ^ 0x5a2d7421) + (~((int) mask ^ 0x15bab69b) | notChar)));
            key = keys[0];
            notIndex = ~index;
        }
        return builder.toString();
    }

    public final void cancel() {
        Job job = this.job;
        // Job.cancel(null) cancels with the default cause. A suspended delay in attemptWithRetry
        // then resumes with a failure, which ends the loop.
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void launchSession(SignatureCallback signatureCallback) {
        ShieldDeviceUtils.ManagedExecutor executor = ShieldDeviceUtils.getOrCreatePrimaryExecutor(appKey,
                1, decode(""));
        // ExecutorsKt.from turns the executor into a dispatcher, so each resumption of the loop
        // runs on that executor.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor));
        // The field is set only after launch returns. SignatureStep checks it for null for that
        // reason.
        job = Coroutines.launch(scope, null, null, new SignatureCoroutine(this, signatureCallback, null), 3);
    }

    /**
     * Runs [block] over and over, waiting [initialDelayMs] after each run.
     * Exceptions thrown by [block] are logged and do not stop the loop.
     */
    private Object attemptWithRetry(long initialDelayMs, Function1 block, Continuation continuation) {
        AttemptContinuation frame;
        // A resumed frame carries the MIN_VALUE flag in its label.
        if (continuation instanceof AttemptContinuation
                && (((AttemptContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AttemptContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new AttemptContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        Exception error = null;
        int step;
        // Label 0 is a fresh call, label 1 resumes after the block suspended, and label 2 resumes
        // after delay.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            step = 1;
        } else if (label == 1) {
            // On resume the arguments are 0L and null (see invokeSuspend), so the real values come
            // from the frame.
            initialDelayMs = frame.delayMs;
            block = (Function1) frame.block;
            try {
                ResultKt.throwOnFailure(result);
                step = 2;
            } catch (Exception e) {
                error = e;
                step = 0;
            }
        } else if (label == 2) {
            initialDelayMs = frame.delayMs;
            block = (Function1) frame.block;
            // A failed delay, such as a cancellation, is not caught here, so it leaves the loop
            // and fails the caller.
            ResultKt.throwOnFailure(result);
            step = 1;
        } else {
            Preconditions.fail(decode(""));
            return null;
        }
        // The loop exits only by suspending or throwing. With 5000 ms the block runs at once, then
        // about every 5000 ms after each run ends.
        while (true) {
            switch (step) {
                case 0:
                    ConfigStore.getInstance().debug(decode("") + error, new Object[0]);
                    step = 2;
                    break;
                case 1:
                    try {
                        frame.block = block;
                        frame.delayMs = initialDelayMs;
                        // The label is set before invoking, so a suspended block resumes in the
                        // label 1 branch.
                        frame.label = 1;
                        if (block.invoke(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        step = 2;
                    } catch (Exception e) {
                        error = e;
                        step = 0;
                    }
                    break;
                default:
                    frame.block = block;
                    frame.delayMs = initialDelayMs;
                    frame.label = 2;
                    if (DelayKt.delay(initialDelayMs, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    step = 1;
                    break;
            }
        }
    }

    /**
     * Suspension frame for attemptWithRetry. block and delayMs keep the loop's inputs across
     * resumptions, and result receives the resumed value.
     */
    private final class AttemptContinuation extends ContinuationImpl {
        int label;
        Object block;         // Function1, persisted across suspensions
        long delayMs;
        Object result;

        AttemptContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= Integer.MIN_VALUE;
            // The arguments are placeholders, because the label 1 and label 2 branches reload them
            // from this frame.
            return attemptWithRetry(0L, null, this);
        }
    }

    /** Coroutine that starts the repeating signature step with a fixed interval. */
    private static final class SignatureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * 0 means not started and 1 means waiting on attemptWithRetry.
         */
        private int label;
        private SessionManager owner;
        private SignatureCallback callback;

        public SignatureCoroutine(SessionManager owner, SignatureCallback callback,
                Continuation continuation) {
            super(2, continuation);
            this.owner = owner;
            this.callback = callback;
        }

        /** Decodes an obfuscated string constant. */
        public static String decode(String s) {
            // state starts from a key-derived value and changes once per char. The char cast keeps
            // it within 16 bits.
            int state = (int) keys[3] ^ 0x532437ce;
            StringBuilder builder = new StringBuilder();
            long key;
            int notIndex;
            for (int index = (int) keys[4] ^ 0x434455f1; index < s.length(); index = index + ((int) key ^ 0x61c7d41b)
                    + ((int) key ^ 0x61c7d41b) + (~((int) key ^ 0x61c7d41b) | notIndex) + (((int) key ^ 0x61c7d41b) + index
                    - (((int) key ^ 0x61c7d41b) + index + ((int) key ^ 0x61c7d41b) + (~((int) key ^ 0x61c7d41b) | notIndex)))) {
                // XORs four shifted copies of state to make the feedback bits that are shifted
                // back into state.
                int feedback = state >> ((int) keys[4] ^ 0x434455f1) ^ state >> ((int) keys[0] ^ 0x6074a275)
                        ^ state >> ((int) keys[5] ^ 0x1f0ad1e8) ^ state >> 5;
                long shiftKey = keys[2];
                state = (char) (state >> ((int) shiftKey ^ 0x61c7d41b)
                        | (char) (feedback & ((int) shiftKey ^ 0x61c7d41b)) << ((int) keys[6] ^ 0x419c6613));
                char c = s.charAt(index);
                int sum = c + state;
                long addKey = keys[2];
                int notBoth = ~c | ~state;
                // Each output char mixes the input char with the current state and a key-derived
                // operand, so the same char decodes differently at different positions.
                builder.append((char) BitMixer.mix(sum, (int) addKey ^ 0x61c7d41b, notBoth, sum,
                        ((int) addKey ^ 0x61c7d41b) + sum + notBoth));
                key = keys[2];
                notIndex = ~index;
            }
            return builder.toString();
        }

        @Override
        public Continuation create(Object obj, Continuation continuation) {
            // Each invoke makes a fresh instance, so label starts at 0 for every run.
            return new SignatureCoroutine(owner, callback, continuation);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return ((SignatureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                long timeout = 5000L;
                SignatureStep step = new SignatureStep(owner, callback, null);
                label = 1;
                // The loop in attemptWithRetry never ends normally, so label 1 is reached only on
                // resumption. That resumption is usually a failure, such as cancellation, and is
                // rethrown at 232.
                if (owner.attemptWithRetry(timeout, step, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } else if (label != 1) {
                Preconditions.fail(decode(""));
                return null;
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }

        /**
         * Used only by this class's decode.
         */
        private static long[] keys = new long[7];

        static {
            keys[0] = 1618256503L;
            keys[1] = 1831204437L;
            keys[2] = 1640485914L;
            keys[3] = 1394894748L;
            keys[4] = 1128551921L;
            keys[5] = 520802795L;
            keys[6] = 1100768796L;
        }
    }

    /**
     * Used only by the outer decode.
     */
    private static long[] keys = new long[6];

    static {
        keys[0] = 1512928288L;
        keys[1] = 1161399594L;
        keys[2] = -934243700L;
        keys[3] = 205132039L;
        keys[4] = 1820810672L;
        keys[5] = 364575343L;
    }

    public static final Object attemptWithRetryFrom(SessionManager owner, long initialDelayMs, Function1 block,
            Continuation continuation) {
        return owner.attemptWithRetry(initialDelayMs, block, continuation);
    }

    /**
     * Gives SignatureStep access to the private job field, so a run can stop its own loop.
     */
    public static final Job getJob(SessionManager manager) {
        return manager.job;
    }

    public static final NativeUtils getNativeUtils(SessionManager manager) {
        return manager.nativeUtils;
    }
}
