/*
 * A DeviceInfoCollector subclass whose constructor only passes its four arguments to the parent,
 * plus a static string transform. decodeString2 walks the input by an index whose start and step
 * come from the static key table. It passes each visited character, with two key values, through
 * Mixer.mix and builds the output from the mixed characters.
 */
package com.calveria.android.context;

import android.content.Context;

import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.location.LocationTracker;

import unnamed.Mixer;

public final class DeviceInfoCollector4 extends DeviceInfoCollector {

    // 0x5f04e4, 0x45bfca98, 0x354a5a72
    private static long keys[] = new long[]{6227172L, 1170169522L, 894065267L};

    public DeviceInfoCollector4(Context context, ErrorData latitude, LocationTracker latitudeNumber, NativeUtils longitude) {
        super(context, latitude, latitudeNumber, longitude);
    }

    // Runs every character of the input through Mixer.mix and joins the results
    public static String decodeString2(String str) {
        StringBuilder builder = new StringBuilder();
        long stepKey;
        int invertedIndex;
        // The step expression reads stepKey and invertedIndex, which the body assigns at its end;
        // Java accepts this because the update clause only runs after a full pass of the body. A
        // null str throws NullPointerException at str.length().
        for (int index = ((int) keys[0]) ^ 0x5f04e4; index < str.length(); index = index + (((int) stepKey) ^ 0x354a5a72)
                + (((int) stepKey) ^ 0x354a5a72) + (~(((int) stepKey) ^ 0x354a5a72) | invertedIndex) + ((((int) stepKey) ^ 0x354a5a72) + index
                - ((((int) stepKey) ^ 0x354a5a72) + index + (((int) stepKey) ^ 0x354a5a72) + (~(((int) stepKey) ^ 0x354a5a72) | invertedIndex)))) {
            char c = str.charAt(index);
            long charKey = keys[1];
            long offsetKey = keys[2];
            int invertedChar = ~c;
            // Mixer.mix receives four ints built from the character, its bitwise complement and
            // the two key values; its int result is narrowed to a char, keeping only the low 16
            // bits.
            builder.append((char) Mixer.mix(c + (((int) charKey) ^ 0x45bfca98) + (((int) offsetKey) ^ 0x354a5a72),
                    invertedChar | ~(((int) charKey) ^ 0x45bfca98), (((int) charKey) ^ 0x45bfca98) + c,
                    (((int) charKey) ^ 0x45bfca98) + c + (((int) offsetKey) ^ 0x354a5a72) + (~(((int) charKey) ^ 0x45bfca98) | invertedChar)));
            stepKey = keys[2];
            invertedIndex = ~index;
        }
        return builder.toString();
    }
}
