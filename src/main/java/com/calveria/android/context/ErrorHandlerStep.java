/*
 * Handles an error in a suspendable chain by recording it on a SecurityChecker before returning a
 * fixed fallback. create stores the incoming Throwable on a fresh instance bound to the owner and
 * the continuation. invokeSuspend then reads it back, reports it through ErrorContext, and returns
 * an InfoResult with null data.
 */
package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ErrorHandlerStep extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[2];
    private SecurityChecker owner;
    private Object input;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 692292792L;
        keys[1] = 457833170L;
    }

    public ErrorHandlerStep(SecurityChecker chainFilter, Continuation continuation) {
        super((int) keys[0] ^ 0x29438cba, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHandlerStep changeQuickRedirect = new ErrorHandlerStep(this.owner, continuation);
        // The Throwable is kept in a field because invokeSuspend receives only Unit. Without this,
        // the error would be lost before it could be reported.
        changeQuickRedirect.input = obj;
        return changeQuickRedirect;
    }

    @Override
    public final Object invoke(Object th, Object dispatchErrorValue) {
        // A non-Throwable first argument throws ClassCastException here.
        return ((ErrorHandlerStep) create((Throwable) th, (Continuation) dispatchErrorValue))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.input;
        // The stored error is passed to ErrorContext with the owner and the code "5icg". This
        // happens before the result is built, so the report is made even though the returned value
        // ignores the error.
        ErrorContext.setError$default(this.owner, "5icg", th, null, 4, null);
        // Data is null, and the int comes from XOR-ing keys[1].
        return new InfoResult(null, (int) keys[1] ^ 0x1b49fad3);
    }
}
