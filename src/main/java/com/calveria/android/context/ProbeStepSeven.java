/*
 * Executes one probe step in a suspendable sequence. invoke takes a continuation, makes a fresh
 * instance sharing the SecurityChecker, and runs invokeSuspend. That call adds the note "gjes" to
 * the owner and returns an InfoResult holding null data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepSeven extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 416328038L;
    }

    public ProbeStepSeven(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x18d0a967, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepSeven(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepSeven) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("gjes");
        // The int is computed exactly as in the constructor, so the result carries the value
        // passed to super.
        return new InfoResult(null, (int) keys[0] ^ 0x18d0a967);
    }
}
