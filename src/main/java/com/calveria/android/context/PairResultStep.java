/*
 * Gathers the final result of a SecurityChecker run as a suspendable step. invoke takes an
 * InfoResult and a continuation and builds a fresh copy holding the owner and the shared
 * concurrent map. invokeSuspend passes the map to SecurityChecker.collectResult and turns the
 * returned pair into one InfoResult, with data from the first element and the success flag from
 * the second.
 */
package com.calveria.android.context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class PairResultStep extends SuspendLambda implements Function2<Object, Object, Object> {
    private static long[] keys = new long[1];
    private ConcurrentHashMap<String, Object> cache;
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 30502051L;
    }

    public PairResultStep(SecurityChecker chainFilter, ConcurrentHashMap<String, Object> concurrentHashMap,
            Continuation continuation) {
        super((int) keys[0] ^ 0x1d16ca1, continuation);
        this.owner = chainFilter;
        this.cache = concurrentHashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming InfoResult is ignored; only owner and cache reach the copy.
        return new PairResultStep(this.owner, this.cache, continuation);
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        return ((PairResultStep) create((InfoResult) dispatchCollapse, (Continuation) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The concurrent map is passed as a plain Map.
        Pair pair = SecurityChecker.collectResult(this.owner, (Map) this.cache);
        InfoResult infoResult = new InfoResult(pair.getFirst());
        // The pair's second element is cast to Boolean, so any other type throws
        // ClassCastException. For a pair like (data, true), the result carries data with success
        // set to true.
        infoResult.setSuccess((Boolean) pair.getSecond());
        return infoResult;
    }
}
