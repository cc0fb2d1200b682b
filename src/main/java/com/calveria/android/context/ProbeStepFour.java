/*
 * Carries out one probe step for a SecurityChecker. invoke, fed a continuation, builds a new
 * instance tied to the same owner and runs invokeSuspend. That call appends the note "lx30" and
 * returns an InfoResult whose data is null.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ProbeStepFour extends SuspendLambda implements Function1<Object, Object> {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1993276222L;
    }

    public ProbeStepFour(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x76cefb3f, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProbeStepFour(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepFour) create((Continuation) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.addNote("lx30");
        // The int uses the same keys[0] and mask as the constructor, so both compute one value.
        return new InfoResult(null, (int) keys[0] ^ 0x76cefb3f);
    }
}
