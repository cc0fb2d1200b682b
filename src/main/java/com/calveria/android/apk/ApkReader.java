package com.calveria.android.apk;

import com.calveria.android.parsing.ApkParseException;
import com.calveria.android.source.ApkSource;

import java.util.Arrays;

/** Reads an entry's stored bytes out of an APK's data. */
public final class ApkReader {
    private ApkReader() {
    }

    public static byte[] readEntry(ApkSource source, ApkEntry entry, byte[] data) throws ApkParseException {
        if (entry.getOffset() < 0 || entry.getSize() < 0 || entry.getOffset() + entry.getSize() > data.length) {
            throw new ApkParseException("Entry " + entry.getName() + " lies outside the APK");
        }
        return Arrays.copyOfRange(data, entry.getOffset(), entry.getOffset() + entry.getSize());
    }
}
