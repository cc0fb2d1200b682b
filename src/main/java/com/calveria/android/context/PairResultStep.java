package com.calveria.android.context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Step that ignores the incoming InfoResult and turns the pair from SecurityChecker.collectResult
 * into a value plus a success flag.
 */
final class PairResultStep extends a8a implements Function2 {
    private static long[] keys = new long[1];
    private ConcurrentHashMap<String, Object> cache;
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 30502051L;
    }

    public PairResultStep(SecurityChecker chainFilter, ConcurrentHashMap<String, Object> concurrentHashMap,
            yk1 continuation) {
        super((int) keys[0] ^ 0x1d16ca1, continuation);
        this.owner = chainFilter;
        this.cache = concurrentHashMap;
    }

    @Override
    public final yk1 create(Object obj, yk1 continuation) {
        return new PairResultStep(this.owner, this.cache, continuation);
    }

    @Override
    public final Object invoke(Object dispatchCollapse, Object dispatchGetIterator) {
        return ((PairResultStep) create((InfoResult) dispatchCollapse, (yk1) dispatchGetIterator))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // The result depends only on owner and cache state at this moment. The map is the same
        // reference handed on by create.
        Pair pair = SecurityChecker.collectResult(this.owner, (Map) this.cache);
        // The first element is stored as the value unchanged, whatever its type.
        InfoResult infoResult = new InfoResult(pair.getFirst());
        // The second element must be a Boolean, or the cast throws.
        infoResult.setSuccess((Boolean) pair.getSecond());
        return infoResult;
    }
}
