/*
 * A ContextCollector subclass whose constructor just forwards context, error data and native
 * utilities, plus a static string transform. decode follows the same steps as
 * DeviceInfoCollector4.decodeString2 but reads its own key table. It walks the input by a
 * key-derived start and step and passes each visited character through Mixer.mix.
 */
package com.calveria.android.context;

import android.content.Context;

import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.NativeUtils;

import unnamed.Mixer;

public final class NetworkInfoCollector extends ContextCollector {

    // 0x18b52718, 0x46f09c79, 0x0eeb0b9c
    private static long[] keys = new long[]{414525208L, 1190160842L, 250284957L};

    public NetworkInfoCollector(Context context, ErrorData errorData, NativeUtils nativeUtils) {
        super(context, errorData, nativeUtils);
    }

    // Runs every character of the input through Mixer.mix and joins the results
    public static String decode(String str) {
        StringBuilder builder = new StringBuilder();
        long stepKey;
        int invertedIndex;
        // stepKey and invertedIndex are assigned at the end of the body and used only in the
        // update clause, which runs after the body; a null str throws NullPointerException on the
        // length check.
        for (int index = ((int) keys[0]) ^ 0x18b52718; index < str.length(); index = index + (((int) stepKey) ^ 0xeeb0b9c)
                + (((int) stepKey) ^ 0xeeb0b9c) + (~(((int) stepKey) ^ 0xeeb0b9c) | invertedIndex) + ((((int) stepKey) ^ 0xeeb0b9c) + index
                - ((((int) stepKey) ^ 0xeeb0b9c) + index + (((int) stepKey) ^ 0xeeb0b9c) + (~(((int) stepKey) ^ 0xeeb0b9c) | invertedIndex)))) {
            char c = str.charAt(index);
            long charKey = keys[1];
            long offsetKey = keys[2];
            int invertedChar = ~c;
            // The four ints handed to Mixer.mix combine the character, its complement and two key
            // values, and the cast keeps the low 16 bits of the result.
            builder.append((char) Mixer.mix(c + (((int) charKey) ^ 0x46f09c79) + (((int) offsetKey) ^ 0xeeb0b9c),
                    invertedChar | ~(((int) charKey) ^ 0x46f09c79), (((int) charKey) ^ 0x46f09c79) + c,
                    (((int) charKey) ^ 0x46f09c79) + c + (((int) offsetKey) ^ 0xeeb0b9c) + (~(((int) charKey) ^ 0x46f09c79) | invertedChar)));
            stepKey = keys[2];
            invertedIndex = ~index;
        }
        return builder.toString();
    }
}
