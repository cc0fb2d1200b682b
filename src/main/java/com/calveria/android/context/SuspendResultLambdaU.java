/*
 * Acts as a Kotlin suspend function that, once launched with a continuation, completes without
 * suspending, returning an InfoResult whose first argument is null and whose int repeats the
 * arity.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class SuspendResultLambdaU extends SuspendLambda implements Function1<Object, Object> {
    // Operands are XOR-decoded where used.
    private static long[] constants = new long[]{716535959L};

    public SuspendResultLambdaU(Continuation completion) {
        super(((int) constants[0] ^ 716535958), completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SuspendResultLambdaU(completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SuspendResultLambdaU) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure wrapped in the incoming result surfaces as an exception here.
        ResultKt.throwOnFailure(result);
        return new InfoResult(null, ((int) constants[0] ^ 716535958));
    }
}
