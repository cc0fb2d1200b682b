/*
 * Runs one probe step in a suspendable chain. invoke takes only a continuation, builds a fresh
 * instance bound to the same SecurityChecker, and runs invokeSuspend. That call appends the note
 * "0e6n" to the owner and returns an InfoResult with null data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepEight extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 283147853L;
    }

    public ProbeStepEight(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x10e07e4c, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepEight(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepEight) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("0e6n");
        // The int repeats the constructor's expression, keys[0] XOR the same mask, so the result
        // carries exactly the value passed to super.
        return new InfoResult(null, (int) keys[0] ^ 0x10e07e4c);
    }
}
