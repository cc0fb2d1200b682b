/*
 * Runs a single probe step inside a suspendable chain. invoke takes a continuation, creates a
 * fresh instance over the same SecurityChecker, and executes invokeSuspend. That call notes "og21"
 * on the owner and yields an InfoResult with null data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepNine extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1925373802L;
    }

    public ProbeStepNine(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x72c2df6b, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepNine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepNine) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("og21");
        // The constructor's XOR of keys[0] is reused here, so the result's int equals what was
        // passed to super.
        return new InfoResult(null, (int) keys[0] ^ 0x72c2df6b);
    }
}
