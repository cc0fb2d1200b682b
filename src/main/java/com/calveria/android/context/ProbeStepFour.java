package com.calveria.android.context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.a8a;
import unnamed.qg9;
import unnamed.yk1;

/**
 * Step that adds a fixed note to its owner and returns an InfoResult with a null value.
 */
final class ProbeStepFour extends a8a implements Function1 {
    private static long[] keys = new long[1];
    private SecurityChecker owner;

    static {
        // encoded constants, decoded by XOR where used
        keys[0] = 1993276222L;
    }

    public ProbeStepFour(SecurityChecker chainFilter, yk1 continuation) {
        super((int) keys[0] ^ 0x76cefb3f, continuation);
        this.owner = chainFilter;
    }

    @Override
    public final yk1 create(yk1 continuation) {
        return new ProbeStepFour(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object HideReturnsValueNullabilityManager) {
        return ((ProbeStepFour) create((yk1) HideReturnsValueNullabilityManager))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qg9.R(obj);
        // The note is recorded on the shared owner before the result is created, so it remains if
        // a later step fails.
        this.owner.addNote("lx30");
        // Uses the same XOR as the constructor, so the result code always equals the super
        // argument. Changing keys[0] changes both.
        return new InfoResult(null, (int) keys[0] ^ 0x76cefb3f);
    }
}
