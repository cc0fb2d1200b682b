/*
 * Immutable value that pairs a non-null label with a long stamp, with equality, hashing and a text
 * form built from both fields. The constructor rejects a null label, which hashCode depends on.
 * toString surrounds the fields with strings from decode, which is keyed by $constants set in the
 * static block.
 */
package com.calveria.android.internal;

import unnamed.Mixer;
import unnamed.Objects2;

public final class LabeledStamp {
    private static long[] $constants = new long[5];

    private final String label;
    private final long stamp;

    static {
        $constants[0] = 2112811802L;
        $constants[1] = 424440152L;
        $constants[2] = 552395943L;
        $constants[3] = 1001271082L;
        $constants[4] = 1102603328L;
    }

    public LabeledStamp(String label, long stamp) {
        decode("");
        // Calling getClass on a null label throws NullPointerException, so no instance ever holds
        // a null label.
        label.getClass();
        this.label = label;
        this.stamp = stamp;
    }

    // Decodes an obfuscated string constant.
    public static String decode(String s) {
        // Appends one char per loop iteration. Each input char is combined with values derived
        // from $constants[4] and $constants[2], passed to Mixer.mix and narrowed back to a char.
        StringBuilder result = new StringBuilder();
        long step;
        int notIndex;
        for (int i = (int) LabeledStamp.$constants[3] ^ 0x3bae2f2a; i < s.length(); i = i + ((int) step ^ 0x20ece4a6)
                + ((int) step ^ 0x20ece4a6) + (~((int) step ^ 0x20ece4a6) | notIndex) + (((int) step ^ 0x20ece4a6) + i
                - (((int) step ^ 0x20ece4a6) + i + ((int) step ^ 0x20ece4a6) + (~((int) step ^ 0x20ece4a6) | notIndex)))) {
            char c = s.charAt(i);
            long[] constants = LabeledStamp.$constants;
            long keyA = constants[4];
            long keyB = constants[2];
            int notChar = ~c;
            char e = (char) Mixer.mix(c + ((int) keyA ^ 0x41b85ec9) + ((int) keyB ^ 0x20ece4a6),
                    notChar | ~((int) keyA ^ 0x41b85ec9), ((int) keyA ^ 0x41b85ec9) + c,
                    ((int) keyA ^ 0x41b85ec9) + c + ((int) keyB ^ 0x20ece4a6) + (~((int) keyA ^ 0x41b85ec9) | notChar));
            result.append(e);
            step = LabeledStamp.$constants[2];
            notIndex = ~i;
        }
        return result.toString();
    }

    public final String getLabel() {
        return label;
    }

    public final long getStamp() {
        return stamp;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            if (other instanceof LabeledStamp) {
                LabeledStamp that = (LabeledStamp)other;
                // Equal only when both label and stamp match; the class is final, so instanceof
                // here is an exact type test.
                if (Objects2.areEqual(this.label, that.label) && this.stamp == that.stamp) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override public final int hashCode() {
        // Computes 31 times the label hash plus Long.hashCode of the stamp. For label "a" (hash
        // 97) and stamp 5 this gives 3007 + 5 = 3012. Equal objects share both fields, so they
        // also share this value.
        int hash = this.label.hashCode() * 31;
        Long boxedStamp = this.stamp;
        return hash + Long.hashCode(boxedStamp);
    }

    @Override public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(decode(""));
        result.append(label);
        result.append(decode(""));
        result.append((Object)this.stamp);
        // Char 41 is a closing parenthesis, placed after the stamp digits.
        result.append((char)41);
        return result.toString();
    }

}
