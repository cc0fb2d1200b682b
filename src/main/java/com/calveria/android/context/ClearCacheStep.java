package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Step that ignores the incoming InfoResult and passes the owner's cache source and the shared map
 * to SecurityChecker.updateCache. It returns Unit wrapped in an InfoResult.
 */
final class ClearCacheStep extends a8a implements Function2 {
    private static long[] keys = new long[1];
    private ConcurrentHashMap<String, Object> cache;
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1007477454L;
    }

    public ClearCacheStep(SecurityChecker chainFilter, ConcurrentHashMap<String, Object> concurrentHashMap,
            yk1 continuation) {
        super((int) keys[0] ^ 0x3c0ce2cc, continuation);
        this.owner = chainFilter;
        this.cache = concurrentHashMap;
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        // Only the owner and the same map reference carry over, so every instance works on one
        // shared map.
        return new ClearCacheStep(this.owner, this.cache, continuation);
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        return ((ClearCacheStep) create((InfoResult) dispatchCollapse, (yk1) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // The source is fetched when the step runs, not at construction, so each run uses the
        // owner's current source.
        SecurityChecker.updateCache(this.owner, SecurityChecker.getCacheSource(this.owner),
                this.cache);
        return new InfoResult(Unit.INSTANCE);
    }
}
