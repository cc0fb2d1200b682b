package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Step that adds a fixed note to its owner and returns an InfoResult with a null value.
 */
final class ProbeStepTwo extends a8a implements Function1 {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 2119964678L;
    }

    public ProbeStepTwo(SecurityChecker chainFilter, yk1 continuation) {
        super((int) keys[0] ^ 0x7e5c1807, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final yk1 create(yk1 continuation) {
        return new ProbeStepTwo(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepTwo) create((yk1) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // The note is written to the owner shared through create, before the result is built.
        this.owner.addNote("f1bh");
        // Uses the same XOR as the constructor, so the result code always matches the value passed
        // to super. Changing keys[0] moves both.
        return new InfoResult(null, (int) keys[0] ^ 0x7e5c1807);
    }
}
