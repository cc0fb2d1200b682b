package com.google.android.material.datepicker;

/**
 * Stand-in for Material's date picker builder under its shrunk name m: it holds the selector that
 * the picker is built with.
 */
public final class m {
    public final SingleDateSelector selector;

    public m(SingleDateSelector selector) {
        this.selector = selector;
    }
}
