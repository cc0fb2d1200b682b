/*
 * Maps an incoming InfoResult to a new one whose data is the input's success value, as a
 * suspendable step. create stores the input on a fresh instance bound to the continuation.
 * invokeSuspend reads it back and wraps getSuccess in a Boolean.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ReadFlagMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[1];
    private Object input;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1241511246L;
    }

    public ReadFlagMapper(Continuation continuation) {
        super((int) keys[0] ^ 0x49fff54c, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadFlagMapper changeQuickRedirect = new ReadFlagMapper(continuation);
        // The input is kept in a field because invokeSuspend receives only Unit. Without this
        // step, the value to map would be lost.
        changeQuickRedirect.input = obj;
        return changeQuickRedirect;
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        // The first argument must be an InfoResult, or the cast throws ClassCastException.
        return ((ReadFlagMapper) create((InfoResult) dispatchCollapse, (Continuation) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InfoResult infoResult = (InfoResult) this.input;
        // Only the success value carries over; the input's data is dropped. An input with success
        // true becomes an InfoResult holding Boolean.TRUE as data.
        return new InfoResult(Boolean.valueOf(infoResult.getSuccess()));
    }
}
