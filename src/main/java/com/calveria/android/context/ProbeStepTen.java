/*
 * Runs a single probe step within a suspendable chain. invoke accepts a continuation, builds a
 * fresh instance over the same SecurityChecker, and executes invokeSuspend. That call appends
 * "w2vi" to the owner's notes and returns an InfoResult whose data is null.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepTen extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 217581262L;
    }

    public ProbeStepTen(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0xcf806cf, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepTen(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepTen) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("w2vi");
        // The same keys[0] and mask as the constructor give this int, matching the value passed to
        // super.
        return new InfoResult(null, (int) keys[0] ^ 0xcf806cf);
    }
}
