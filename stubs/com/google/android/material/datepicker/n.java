package com.google.android.material.datepicker;

/**
 * Stand-in for Material's date picker dialog under its shrunk name n (only held as a pending
 * picker here).
 */
public class n {
}
