/*
 * A suspend lambda that turns one InfoResult into another. create stores the incoming result on a
 * fresh instance. invokeSuspend then returns a new InfoResult whose data is the boxed success flag
 * and whose message is copied from the input, leaving the input result unchanged.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class InfoResultBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0x6d35563f
    private static long keys[] = new long[]{1832212029L};

    private Object input;

    public InfoResultBuilder(Continuation continuation) {
        super(((int) keys[0]) ^ 0x6d35563f, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InfoResultBuilder infoResultBuilder;

        infoResultBuilder = new InfoResultBuilder(continuation);
        // The input must be stored on the new instance because invokeSuspend runs on that
        // instance, not on the one invoke was called on.
        infoResultBuilder.input = obj;
        return infoResultBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InfoResultBuilder) create((InfoResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InfoResult infoResult;
        InfoResult infoResult2;

        ResultKt.throwOnFailure(obj);
        infoResult = (InfoResult) this.input;
        // Boolean.valueOf never yields null, so the null-checked constructor always succeeds; for
        // example, an input with success false gives data Boolean.FALSE.
        infoResult2 = new InfoResult(Boolean.valueOf(infoResult.getSuccess()));
        infoResult2.setMessage(infoResult.getMessage());
        return infoResult2;
    }
}
