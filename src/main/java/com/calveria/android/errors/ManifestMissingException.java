package com.calveria.android.errors;

/** An APK without its manifest. */
public class ManifestMissingException extends Exception {
    public ManifestMissingException(String message) {
        super(message);
    }
}
