/*
 * Performs one probe step in a suspendable sequence for its SecurityChecker. invoke takes a
 * continuation, creates a new instance with that owner, and runs invokeSuspend. That call notes
 * "z42i" and returns an InfoResult with null data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepThree extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 626896685L;
    }

    public ProbeStepThree(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x255daf2c, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepThree(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepThree) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("z42i");
        // This expression matches the constructor's, so the int in the result equals the super
        // argument.
        return new InfoResult(null, (int) keys[0] ^ 0x255daf2c);
    }
}
