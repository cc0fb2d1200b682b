/*
 * Two-argument coroutine lambda that re-wraps an InfoResult. create stores the first argument in
 * state on a fresh instance, and invokeSuspend builds a new InfoResult from that state's getValue.
 * Because each invoke makes its own instance, concurrent calls never share state.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Wraps the value of the incoming result in a new result.
final class StateCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] constants = new long[1];
    /**
     * Set only by create; invokeSuspend requires it to be a non-null InfoResult or it throws.
     */
    private Object state;

    static {
        constants[0] = 1371650684L;
    }

    public StateCopier(Continuation continuation) {
        super((int) constants[0] ^ 0x51c1ba7e, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        StateCopier copier = new StateCopier(continuation);
        copier.state = state;
        return copier;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The cast rejects any first argument that is neither an InfoResult nor null, before
        // create stores it.
        return ((StateCopier) create((InfoResult) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InfoResult state = (InfoResult) this.state;
        // A null state throws NullPointerException here. Only the value is carried over, through
        // the one-argument constructor.
        return new InfoResult(state.getValue());
    }
}
