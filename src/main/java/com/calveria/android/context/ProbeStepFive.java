/*
 * Executes one probe step in a suspendable sequence. Given only a continuation, invoke makes a
 * fresh instance with the same SecurityChecker and runs invokeSuspend. That call adds the note
 * "ujq1" to the owner and returns an InfoResult without data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepFive extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 757007211L;
    }

    public ProbeStepFive(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x2d1f036a, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepFive(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepFive) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("ujq1");
        // This XOR is identical to the one in the constructor, so the InfoResult's int matches the
        // super argument.
        return new InfoResult(null, (int) keys[0] ^ 0x2d1f036a);
    }
}
