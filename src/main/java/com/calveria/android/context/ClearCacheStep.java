/*
 * Runs one cache update as a suspendable step for a SecurityChecker and a shared concurrent map.
 * Invoking it with an InfoResult and a continuation builds a fresh copy and runs invokeSuspend.
 * That call refreshes the map from the owner's cache source and signals only completion.
 */
package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class ClearCacheStep extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[1];
    private ConcurrentHashMap<String, Object> cache;
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1007477454L;
    }

    public ClearCacheStep(SecurityChecker chainFilter, ConcurrentHashMap<String, Object> concurrentHashMap,
            Continuation continuation) {
        super((int) keys[0] ^ 0x3c0ce2cc, continuation);
        this.owner = chainFilter;
        this.cache = concurrentHashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the owner and the map carry over; the incoming InfoResult is ignored.
        return new ClearCacheStep(this.owner, this.cache, continuation);
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        return ((ClearCacheStep) create((InfoResult) dispatchCollapse, (Continuation) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getCacheSource is evaluated first, and its result is passed with the map to updateCache.
        // The returned InfoResult wraps Unit, so callers learn that the step finished but get no
        // data from it.
        SecurityChecker.updateCache(this.owner, SecurityChecker.getCacheSource(this.owner),
                this.cache);
        return new InfoResult(Unit.INSTANCE);
    }
}
