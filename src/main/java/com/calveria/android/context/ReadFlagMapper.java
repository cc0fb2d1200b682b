package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Coroutine step that maps an InfoResult to a new InfoResult holding only its success flag, boxed
 * as a Boolean.
 */
final class ReadFlagMapper extends a8a implements Function2 {
    private static long[] keys = new long[1];
    private Object input;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1241511246L;
    }

    public ReadFlagMapper(yk1 continuation) {
        super((int) keys[0] ^ 0x49fff54c, continuation);
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        // Each call builds a fresh instance that carries its own input, so this instance's input
        // is never overwritten.
        ReadFlagMapper changeQuickRedirect = new ReadFlagMapper(continuation);
        changeQuickRedirect.input = obj;
        return changeQuickRedirect;
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        // The first argument must be an InfoResult, or the cast throws.
        return ((ReadFlagMapper) create((InfoResult) dispatchCollapse, (yk1) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        InfoResult infoResult = (InfoResult) this.input;
        return new InfoResult(Boolean.valueOf(infoResult.getSuccess()));
    }
}
