/*
 * Passes its arguments through to BondedDeviceProvider and provides a string decoder driven by a
 * static four-entry key table.
 */
package com.calveria.android.context;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.NativeUtils;

import java.util.Objects;

import unnamed.Mixer;

public final class DeviceInfoCollector2 extends BondedDeviceProvider {
    /**
     * The table is static and not final; decode reads all four entries on every call, so changing
     * any value changes every decoded string.
     */
    private static long[] keys = new long[4];

    static {
        keys[0] = 563412931L;
        keys[1] = 1885611551L;
        keys[2] = 364960104L;
        keys[3] = 1751680578L;
    }

    public DeviceInfoCollector2(
            @NonNull Context context,
            @NonNull ErrorData errorData,
            String flowId,
            @NonNull NativeUtils nativeUtils) {
        // context, errorData and nativeUtils are null-checked, while flowId is passed on unchecked
        // and may be null.
        super(
                Objects.requireNonNull(context),
                Objects.requireNonNull(errorData),
                flowId,
                Objects.requireNonNull(nativeUtils));
    }

    // Decodes an obfuscated string one character at a time
    public static String decode(String input) {
        StringBuilder sb = new StringBuilder();
        long step;
        int inverted;
        // The start index comes from keys[0] and the stride from keys[2] and the previous index,
        // each combined with fixed constants.
        for (int i = (int) keys[0] ^ 0x2194ffc3; i < input.length(); i = i + ((int) step ^ 0x15c0d969)
                + ((int) step ^ 0x15c0d969) + (~((int) step ^ 0x15c0d969) | inverted) + (((int) step ^ 0x15c0d969) + i
                - (((int) step ^ 0x15c0d969) + i + ((int) step ^ 0x15c0d969) + (~((int) step ^ 0x15c0d969) | inverted)))) {
            char c = input.charAt(i);
            long key1 = keys[1];
            long key2 = keys[2];
            int notC = ~c;
            // Each character is mixed with values derived from keys[1] and keys[2], then XORed
            // with its index modulo a value derived from keys[3], so equal input characters at
            // different positions can decode differently.
            sb.append((char) (Mixer.mix(c + ((int) key1 ^ 0x70643b87) + ((int) key2 ^ 0x15c0d969),
                    ~((int) key1 ^ 0x70643b87) | notC, ((int) key1 ^ 0x70643b87) + c,
                    ((int) key1 ^ 0x70643b87) + c + ((int) key2 ^ 0x15c0d969) + (~((int) key1 ^ 0x70643b87) | notC))
                    ^ i % ((int) keys[3] ^ 0x686879bd)));
            step = keys[2];
            // inverted is set here, in the body, before the loop's update expression reads it.
            inverted = ~i;
        }
        return sb.toString();
    }
}
