/*
 * Two-argument coroutine lambda that builds a new InfoResult from another one's value. create
 * stores the incoming InfoResult in state on a fresh instance, invokeSuspend reads getValue from
 * it, and each call keeps its own copy of that state.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Wraps the value of the incoming result in a new result.
final class StateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] constants = new long[1];
    /**
     * Assigned only by create; it must hold a non-null InfoResult by the time invokeSuspend runs.
     */
    private Object state;

    static {
        constants[0] = 2017690523L;
    }

    public StateMapper(Continuation continuation) {
        super((int) constants[0] ^ 0x78438399, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        StateMapper mapper = new StateMapper(continuation);
        mapper.state = state;
        return mapper;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A first argument that is neither an InfoResult nor null fails this cast. The body is
        // resumed with Unit.
        return ((StateMapper) create((InfoResult) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InfoResult state = (InfoResult) this.state;
        // Throws NullPointerException when state is null. Only getValue is carried into the new
        // result.
        return new InfoResult(state.getValue());
    }
}
