package com.google.android.material.datepicker;

/**
 * Stand-in for Material's SingleDateSelector: the selection of one date, none yet.
 */
public class SingleDateSelector {
    public Long selection;
}
