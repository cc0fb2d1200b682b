/*
 * Runs one probe step for a SecurityChecker in a suspendable sequence. invoke takes a
 * continuation, builds a new instance with the same owner, and executes invokeSuspend. That call
 * records the note "f1bh" and returns an InfoResult with null data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepTwo extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 2119964678L;
    }

    public ProbeStepTwo(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x7e5c1807, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepTwo(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepTwo) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("f1bh");
        // Computed exactly like the constructor's super argument, so both hold the same int.
        return new InfoResult(null, (int) keys[0] ^ 0x7e5c1807);
    }
}
