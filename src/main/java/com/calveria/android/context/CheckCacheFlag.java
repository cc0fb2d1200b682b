package com.calveria.android.context;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Step that ignores the incoming InfoResult and returns, boxed as a Boolean, what
 * SecurityChecker.checkCache reports for the owner and cache.
 */
final class CheckCacheFlag extends a8a implements Function2 {
    private static long[] keys = new long[1];
    private ConcurrentHashMap<String, Object> cache;
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 916331956L;
    }

    public CheckCacheFlag(SecurityChecker chainFilter, ConcurrentHashMap<String, Object> concurrentHashMap,
            yk1 continuation) {
        super((int) keys[0] ^ 0x369e1db6, continuation);
        this.owner = chainFilter;
        this.cache = concurrentHashMap;
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        // Hands the same map reference to the new instance, so entries put in by other steps are
        // visible when the check runs.
        return new CheckCacheFlag(this.owner, this.cache, continuation);
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        return ((CheckCacheFlag) create((InfoResult) dispatchCollapse, (yk1) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // The result depends only on owner and cache state at this moment.
        return new InfoResult(
                Boolean.valueOf(SecurityChecker.checkCache(this.owner, this.cache)));
    }
}
