package com.calveria.android.parsing;

/** An APK that can't be read. */
public class ApkParseException extends Exception {
    public ApkParseException(String message) {
        super(message);
    }
}
