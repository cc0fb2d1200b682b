/*
 * Holds an immutable pair of strings with value equality, a hash that mixes both strings, and a
 * text form whose fixed parts are decoded at runtime. Every method reads the static keys table
 * through XOR masks, and the static initializer fills that table before any method can run.
 * decryptString turns encoded literals into text through Mixer.combine.
 */
package com.calveria.android.internal;

import unnamed.Objects2;
import unnamed.Mixer;

public final class KeyValuePair {

    /**
     * Shared by every instance and not final, so changing an entry changes every constant derived
     * from it, including the hash multiplier and the boolean results of equals.
     */
    private static long[] keys = new long[5];
    private final String key;
    private final String value;

    static {
        keys[0] = 608173297L;
        keys[1] = 242982320L;
        keys[2] = 52598022L;
        keys[3] = 742226815L;
        keys[4] = 1679865018L;
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static String decryptString(String encoded) {
        StringBuilder decoded = new StringBuilder();
        // The start index and the loop step both come from masked key entries; each appended
        // character is computed only from encoded.charAt(i) and masked keys, and a null input
        // throws NullPointerException at encoded.length().
        for (int i = ((int)keys[3] ^ 0x2c3d7b7f); i < encoded.length(); i += ((int)keys[2] ^ 0x3229507) + ((int)keys[2] ^ 0x3229507) + (~((int)keys[2] ^ 0x3229507) | (~i)) + (((int)keys[2] ^ 0x3229507) + i - (((int)keys[2] ^ 0x3229507) + i + ((int)keys[2] ^ 0x3229507) + (~((int)keys[2] ^ 0x3229507) | (~i)))))
            decoded.append((char) Mixer.combine(encoded.charAt(i) + ((int)keys[4] ^ 0x64204b42) + ((int)keys[2] ^ 0x3229507), ~((int)keys[4] ^ 0x64204b42) | ~encoded.charAt(i), encoded.charAt(i) + ((int)keys[4] ^ 0x64204b42), encoded.charAt(i) + ((int)keys[4] ^ 0x64204b42) + ((int)keys[2] ^ 0x3229507) + (~((int)keys[4] ^ 0x64204b42) | (~encoded.charAt(i)))));
        return decoded.toString();
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns before any field comparison, so an object always equals
        // itself.
        if (this == other)
            return (((int)keys[2] ^ 0x3229507) & 1) != 0;
        // The instanceof test also rejects null, so a null argument never reaches the cast below.
        if (!(other instanceof KeyValuePair))
            return (((int)keys[3] ^ 0x2c3d7b7f) & 1) != 0;
        KeyValuePair other2 = (KeyValuePair) other;
        // Key and value are compared separately, and the first mismatch returns at once.
        if (!Objects2.areEqual(this.key, other2.key))
            return (((int)keys[3] ^ 0x2c3d7b7f) & 1) != 0;
        if (!Objects2.areEqual(this.value, other2.value))
            return (((int)keys[3] ^ 0x2c3d7b7f) & 1) != 0;

        return (((int)keys[2] ^ 0x3229507) & 1) != 0;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here because hashCode is called on each directly; the key's
        // hash is scaled by a masked multiplier before the value's hash is added.
        return this.key.hashCode() * ((int)keys[1] ^ 0xe7b9daf) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Builds a decoded prefix, the key, a decoded separator, the value, and one closing
        // character taken from a masked key entry.
        return decryptString("\uffbe\uffa8\uffad\uff8a\uff94\uffd0\uff8d\uff8a\uff94\uffc5") + key + decryptString("\uffd4\uffd8\uff8e\uff9d\uff8a\uff8b\uff91\uff97\uff96\uffc5") + value + ((char) ((int)keys[0] ^ 0x243ffcd8));
    }
}
