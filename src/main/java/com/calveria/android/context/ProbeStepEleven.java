/*
 * Performs one probe step for a SecurityChecker within a suspendable chain. invoke receives just a
 * continuation, creates a new instance sharing the owner, and runs invokeSuspend. That call
 * records the note "mq0d" and hands back an InfoResult with null data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepEleven extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 642380080L;
    }

    public ProbeStepEleven(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x2649f131, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepEleven(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepEleven) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("mq0d");
        // The second argument is keys[0] XOR the constructor's mask, so it equals the value given
        // to super.
        return new InfoResult(null, (int) keys[0] ^ 0x2649f131);
    }
}
