/*
 * Runs one cache check as a suspendable step. It holds a SecurityChecker and a concurrent map.
 * When invoked with an InfoResult and a continuation, it builds a fresh copy bound to that
 * continuation and runs invokeSuspend on it. That call asks SecurityChecker.checkCache about the
 * map and returns the boolean answer, boxed, as the data of a new InfoResult.
 */
package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class CheckCacheFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[1];
    private ConcurrentHashMap<String, Object> cache;
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 916331956L;
    }

    public CheckCacheFlag(SecurityChecker chainFilter, ConcurrentHashMap<String, Object> concurrentHashMap,
            Continuation continuation) {
        super((int) keys[0] ^ 0x369e1db6, continuation);
        this.owner = chainFilter;
        this.cache = concurrentHashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming InfoResult is dropped, so the copy carries only the owner and the map.
        return new CheckCacheFlag(this.owner, this.cache, continuation);
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        // The first argument must be an InfoResult or the cast throws, even though its value is
        // never used.
        return ((CheckCacheFlag) create((InfoResult) dispatchCollapse, (Continuation) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure, it is rethrown before the cache is consulted.
        ResultKt.throwOnFailure(obj);
        return new InfoResult(
                Boolean.valueOf(SecurityChecker.checkCache(this.owner, this.cache)));
    }
}
