package com.calveria.android.apk;

/** An entry of an APK: its name and where its stored bytes lie in the APK's data. */
public final class ApkEntry {
    private final String name;
    private final int offset;
    private final int size;

    public ApkEntry(String name, int offset, int size) {
        this.name = name;
        this.offset = offset;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }
}
