package com.calveria.android.diskspace;

/**
 * The three checks of the context collectors' ContentAssembler. What they test is not visible in this code:
 * none reports, so no entry is appended.
 */
public final class FetchHelper {
    public FetchHelper() {
    }

    public static Boolean firstFetch() {
        return Boolean.FALSE;
    }

    public static Boolean secondFetch() {
        return Boolean.FALSE;
    }

    public static Boolean thirdFetch() {
        return Boolean.FALSE;
    }
}
