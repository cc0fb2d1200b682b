package com.calveria.android.internal;

/** The app mode a request names; DEFAULT is the app's own default event. */
public enum AppMode {
    DEFAULT;

    public String getValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
