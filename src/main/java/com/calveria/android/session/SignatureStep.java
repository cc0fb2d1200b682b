/*
 * Does one run of the repeating signature check. It reads a metrics map from native code when the
 * native library is loaded, or otherwise builds a one-entry map holding a time token. It logs the
 * map, then asks native code whether a signature is due. On true it notifies the callback and
 * cancels the owner's job, so the loop's next delay fails and the loop ends. It never suspends, so
 * each invoke returns Unit synchronously to attemptWithRetry.
 */
package com.calveria.android.session;

import com.calveria.android.internal.ConfigStore;
import com.calveria.android.internal.NativeLoader;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.telephony.SignatureCallback;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.MapFactory;
import unnamed.Mixer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

final class SignatureStep extends SuspendLambda implements Function1<Object, Object> {
    private SessionManager owner;
    private SignatureCallback callback;

    public SignatureStep(SessionManager owner, SignatureCallback callback,
            Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.callback = callback;
    }

    /** Decodes an obfuscated string constant. */
    public static String decode(String s) {
        // Same scheme as the outer decode, but each output char is also XORed with its index
        // modulo a key-derived value.
        StringBuilder builder = new StringBuilder();
        long key;
        int notIndex;
        for (int index = (int) keys[1] ^ 0x271dbc39; index < s.length(); index = index + ((int) key ^ 0x5248a3f8)
                + ((int) key ^ 0x5248a3f8) + (~((int) key ^ 0x5248a3f8) | notIndex) + (((int) key ^ 0x5248a3f8) + index
                - (((int) key ^ 0x5248a3f8) + index + ((int) key ^ 0x5248a3f8) + (~((int) key ^ 0x5248a3f8) | notIndex)))) {
            char c = s.charAt(index);
            long mask = keys[2];
            long offset = keys[0];
            int notChar = ~c;
            builder.append((char) (Mixer.mix(c + ((int) mask ^ 0x5304e8b3) + ((int) offset ^ 0x5248a3f8),
                    ~((int) mask ^ 0x5304e8b3) | notChar, ((int) mask ^ 0x5304e8b3) + c,
                    ((int) mask ^ 0x5304e8b3) + c + ((int) offset ^ 0x5248a3f8) + (~((int) mask ^ 0x5304e8b3) | notChar))
                    ^ index % ((int) keys[3] ^ 0x19e9e90f)));
            key = keys[0];
            notIndex = ~index;
        }
        return builder.toString();
    }

    @Override
    public Continuation create(Continuation continuation) {
        return new SignatureStep(owner, callback, continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        // attemptWithRetry calls this with its frame, which becomes this run's completion.
        return ((SignatureStep) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null map from native code falls back to the same one-entry map as when native code is
        // absent.
        Map metrics = NativeLoader.isNativeLoaded() ? SessionManager.getNativeUtils(owner).r4q0() : null;
        if (metrics == null) {
            metrics = MapFactory.mapOf(decode(""), SettingsHelper.currentTimeToken());
        }
        ConfigStore.getInstance().debug(decode("") + metrics, new Object[0]);
        // The loaded check is repeated here, so it is evaluated separately from the one at 341.
        if (NativeLoader.isNativeLoaded() && SessionManager.getNativeUtils(owner).dSBh()) {
            // The callback runs before cancellation, so it is notified even though no later run
            // happens.
            callback.shouldSendSignature();
            Job job = SessionManager.getJob(owner);
            if (job == null) {
                // This Kotlin intrinsic always throws, so the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException(decode(""));
                throw null;
            }
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }

    private static long[] keys = new long[4];

    static {
        keys[0] = 1380492281L;
        keys[1] = 656260153L;
        keys[2] = 1392781197L;
        keys[3] = 434706160L;
    }

}
