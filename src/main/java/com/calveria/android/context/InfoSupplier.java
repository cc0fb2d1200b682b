package com.calveria.android.context;

import unnamed.qe5;
import unnamed.qw3;

final class InfoSupplier extends qe5 implements qw3 {

    private static long keys[] = new long[]{1821251940L};
    public static final InfoSupplier INSTANCE = new InfoSupplier();

    public InfoSupplier() {
        super(((int) keys[0]) ^ 0x6c8e1964);
    }

    @Override
    public final Object invoke() {
        return new Payload();
    }
}
