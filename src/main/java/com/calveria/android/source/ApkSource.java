package com.calveria.android.source;

/** The data of an APK. */
public interface ApkSource {
    byte[] getRawData();
}
