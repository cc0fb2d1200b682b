/*
 * Single-argument function, shared through INSTANCE, that access$getInputMethods$p passes to
 * CollectionUtils.join so each InputMethodInfo becomes a string in the joined list.
 */
package com.calveria.android.context;

import android.view.inputmethod.InputMethodInfo;

import kotlin.jvm.functions.Function1;

import unnamed.StringHelpers;
import kotlin.jvm.internal.Lambda;

final class InputMethodPackageMapper extends Lambda implements Function1 {
    public static final InputMethodPackageMapper INSTANCE;
    private static long[] keys;

    static {
        (keys = new long[2])[0] = 1491599491L;
        InputMethodPackageMapper.keys[1] = 2078180389L;
        INSTANCE = new InputMethodPackageMapper();
    }

    public InputMethodPackageMapper() {
        super((int) InputMethodPackageMapper.keys[0] ^ 0x58e80082);
    }

    /**
     * The cast throws ClassCastException for anything but InputMethodInfo; every dot in the
     * package name becomes an underscore, matched case-sensitively since ignoreCase is false.
     */
    @Override
    public final Object invoke(final Object o) {
        return StringHelpers.replace(((InputMethodInfo) o).getPackageName(), ".", "_", false);
    }
}
