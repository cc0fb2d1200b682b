package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Step that records a fixed note on its owner, then returns an InfoResult with a null value.
 */
final class ProbeStepOne extends a8a implements Function1 {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 42338771L;
    }

    public ProbeStepOne(SecurityChecker chainFilter, yk1 continuation) {
        super((int) keys[0] ^ 0x28609d2, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final yk1 create(yk1 continuation) {
        return new ProbeStepOne(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepOne) create((yk1) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // The note goes onto the shared owner before the result exists, so it stays even if a
        // later step fails.
        this.owner.addNote("ulzm");
        // Uses the same XOR as the constructor, so the result code always equals the value passed
        // to super. Editing keys[0] changes both.
        return new InfoResult(null, (int) keys[0] ^ 0x28609d2);
    }
}
