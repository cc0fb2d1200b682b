/*
 * Static helpers read Android System, Secure and Global settings as strings, check whether a
 * package is installed, read a Display property by reflection, build Base64 and time-based tokens,
 * and serialize lists and maps to text. The setting readers catch every Throwable, pass it to the
 * caller's Function1 and return a fallback string. serializeList, serializeMap and appendValue
 * call each other to handle nested values, and appendValue passes other values through
 * escapeValue. Literal strings come from decryptString, and numeric constants come from the keys
 * table that the static initializer fills.
 */
package com.calveria.android.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.Display;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import unnamed.ListFactory;
import unnamed.Mixer;
import unnamed.ResultUtils;
import unnamed.RandomSource;
import unnamed.TrimUtils;
import unnamed.StringHelpers;

public class SettingsHelper {

    private static long[] keys = new long[7];
    public boolean initialFlag, secondaryFlag, defaultEnabled, lastFlag;

    public long configValue;

    static {
        keys[0] = 1773237661L;
        keys[1] = 1314962359L;
        keys[2] = 2060191079L;
        keys[3] = 1384930815L;
        keys[4] = 2123592226L;
        keys[5] = 1904057474L;
        keys[6] = 699668506L;
    }

    /**
     * initialFlag, secondaryFlag and lastFlag all read bit 0 of the same masked entry, so they
     * always start equal; defaultEnabled and configValue come from other entries.
     */
    public SettingsHelper() {
        this.initialFlag = (((int)keys[1] ^ 0x4e60bbb7) & 1) != 0;
        this.secondaryFlag = (((int)keys[1] ^ 0x4e60bbb7) & 1) != 0;
        this.defaultEnabled = (((int)keys[0] ^ 0x69b1759c) & 1) != 0;

        this.configValue = (keys[5] ^ 0x716278f6);

        this.lastFlag = (((int)keys[1] ^ 0x4e60bbb7) & 1) != 0;
    }

    public static final String serializeList(List<? extends Object> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString("\u9535"));
        // The size is read once, before the loop, and the separator check compares the running
        // counter against a value derived from it.
        int size = list.size();
        int iteration = 0;
        for (Object element : list) {
            // The counter only goes negative if it overflows past Integer.MAX_VALUE; throw null
            // still raises NullPointerException if throwIndexOverflow returns normally.
            if (iteration < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            appendValue(sb, element);

            // skipped after the last element
            if (iteration != ((int)keys[2] ^ 0x7acc0565) * (-((int)keys[0] ^ 0x69b1759c) & size) + (-((int)keys[0] ^ 0x69b1759c) ^ size))
                sb.append(decryptString("\u9542"));

            // The step and the separator comparison both derive from keys[0] and keys[2], so
            // changing either entry moves where separators land.
            iteration += ((int)keys[0] ^ 0x69b1759c) + ((int)keys[0] ^ 0x69b1759c) + (~((int)keys[0] ^ 0x69b1759c) | (~iteration)) + (((int)keys[0] ^ 0x69b1759c) + iteration - (((int)keys[0] ^ 0x69b1759c) + iteration + ((int)keys[0] ^ 0x69b1759c) + (~((int)keys[0] ^ 0x69b1759c) | (~iteration))));
        }
        sb.append(decryptString("\u9533"));
        return sb.toString();
    }

    public static final String getSystemIntSetting(Context context, String str, Function1 function1) {
        try {
            // Settings.System.getInt throws SettingNotFoundException when the name is absent, and
            // that case lands in the catch block below.
            return String.valueOf(Settings.System.getInt(context.getContentResolver(), str));
        } catch (Throwable th) {
            Throwable e = ResultUtils.exceptionOrNull(new kotlin.Result.Failure(th));
            // Both branches return the same decoded fallback, so the callback is the only thing
            // that tells a caller a read failed.
            String str2 = decryptString("\u955e");
            if (e != null) {
                function1.invoke(e);
                return str2;
            }
            return str2;
        }
    }

    public static final String currentTimeToken() {
        // Converts the current epoch milliseconds to decimal text, encodes those bytes with Base64
        // flags taken from a masked key, and trims the result.
        String encoded = TrimUtils.trim(Base64.encodeToString(StringHelpers.toBytes(String.valueOf(System.currentTimeMillis())), ((int)keys[1] ^ 0x4e60bbb7))).toString();

        // Removes trailing copies of one character derived from keys[4].
        String token = TrimUtils.trimEnd(encoded, new char[]{(char) ((int)keys[4] ^ 0x7e93721f)});
        // Tokens of five characters or fewer come back unchanged; longer ones move their last four
        // characters to the front, so for "ABCDEFGH" the "EFGH" part comes first.
        if (token.length() > 5) {
            // Because the length is above five here, n is always 4.
            int n = 4 > token.length() ? token.length() : 4;
            token = token.substring(token.length() - n).concat(token.substring(((int)keys[1] ^ 0x4e60bbb7), token.length() - 4));
        }

        return token;
    }

    // odd result when odd is set, even otherwise
    public static final String randomParityNumber(boolean odd) {
        // nextInt(513) yields 0 to 512, so after subtracting 256 the value lies between -256 and
        // 256.
        int nextInt = RandomSource.defaultInstance.random().nextInt(513) - 256;
        // Java's remainder takes the sign of the dividend, so only the zero case is tested and
        // negative values still branch correctly.
        int nextInt2 = (nextInt % ((int)keys[2] ^ 0x7acc0565));
        if (nextInt2 == 0) {
            if (odd)
                return "" + (nextInt - ((int)keys[0] ^ 0x69b1759c));
            else
                return "" + nextInt;
        } else {
             if (odd)
                return nextInt + "";
            else
                 return "" + (nextInt - ((int)keys[0] ^ 0x69b1759c));
        }
    }

    /**
     * Same decoding loop as KeyValuePair.decryptString, but it reads this class's keys table, so
     * strings encoded for one class must be decoded by that class's method.
     */
    public static String decryptString(String encoded) {
        StringBuilder decoded = new StringBuilder();
        for (int i = ((int)keys[1] ^ 0x4e60bbb7); i < encoded.length(); i += ((int)keys[0] ^ 0x69b1759c) + ((int)keys[0] ^ 0x69b1759c) + (~((int)keys[0] ^ 0x69b1759c) | (~i)) + (((int)keys[0] ^ 0x69b1759c) + i - (((int)keys[0] ^ 0x69b1759c) + i + ((int)keys[0] ^ 0x69b1759c) + (~((int)keys[0] ^ 0x69b1759c) | (~i)))))
            decoded.append((char) Mixer.combine(encoded.charAt(i) + ((int)keys[6] ^ 0x29b48d74) + ((int)keys[0] ^ 0x69b1759c), ~((int)keys[6] ^ 0x29b48d74) | ~encoded.charAt(i), encoded.charAt(i) + ((int)keys[6] ^ 0x29b48d74), encoded.charAt(i) + ((int)keys[6] ^ 0x29b48d74) + ((int)keys[0] ^ 0x69b1759c) + (~((int)keys[6] ^ 0x29b48d74) | (~encoded.charAt(i)))));

        return decoded.toString();
    }

    public static final String getSecureStringSetting(Context context, String str, Function1 function1) {
        String r = "";

        try {
            String string = Settings.Secure.getString(context.getContentResolver(), str);
            // A missing setting gives null, which becomes the empty string, the same result as a
            // failed read.
            return string == null ? r : string;
        } catch (Throwable th) {
            Throwable e = ResultUtils.exceptionOrNull(new kotlin.Result.Failure(th));

            if (e != null) {
                function1.invoke(e);
                return r;
            }
            return r;
        }
    }

    public static final String getSecureIntSetting(Context context, String str, Function1 function1) {
        try {
            return String.valueOf(Settings.Secure.getInt(context.getContentResolver(), str));
        } catch (Throwable th) {
            Throwable e = ResultUtils.exceptionOrNull(new kotlin.Result.Failure(th));
            // As in getSystemIntSetting, the callback alone separates a failed read from the
            // fallback value.
            String s = decryptString("\u955e");
            if (e != null) {
                function1.invoke(e);
                return s;
            }
            return s;
        }
    }

    public static final String serializeMap(Map<String, ? extends Object> map) {
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString("\u9515"));
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Each key is wrapped in decoded text and appended as given; only values go through
            // appendValue and its escaping.
            sb.append(decryptString("\u954c") + key + decryptString("\u954c\u9554\u954e"));
            appendValue(sb, value);
            sb.append(decryptString("\u9542"));
        }
        // After the loop this deletes one character near the end, but only when the builder is
        // longer than the masked threshold, so an empty map keeps only its opening text.
        if (sb.length() > ((int)keys[0] ^ 0x69b1759c))
            sb.deleteCharAt(sb.length() - ((int)keys[0] ^ 0x69b1759c));

        sb.append(decryptString("\u9513"));
        return sb.toString();
    }

    private static final String escapeValue(String str) {
        // The five replacements run in a fixed order; the first target's encoded character begins
        // the replacement text of the four later steps, so running it first keeps later insertions
        // from being replaced again.
        return StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(StringHelpers.replace(str,
                decryptString("\u9532"), decryptString("\u9532\u9532"), false),
                decryptString("\u954c"), decryptString("\u9532\u954c"), false),
                decryptString("\u9564"), decryptString("\u9532\u9500"), false),
                decryptString("\u9563"), decryptString("\u9532\u951c"), false),
                decryptString("\u9567"), decryptString("\u9532\u951a"), false);
    }

    public static final String encodeBase64Custom(String str) {
        // Uses the same pipeline as base64Encode, plus trimming trailing copies of the character
        // derived from keys[4], the same step currentTimeToken performs before it reorders
        // characters.
        return TrimUtils.trimEnd(TrimUtils.trim(Base64.encodeToString(StringHelpers.toBytes(str), ((int)keys[1] ^ 0x4e60bbb7))).toString(), new char[]{(char) ((int)keys[4] ^ 0x7e93721f)});
    }

    public static final String base64Encode(String str) {
        return TrimUtils.trim(Base64.encodeToString(StringHelpers.toBytes(str), ((int)keys[1] ^ 0x4e60bbb7))).toString();
    }

    public static final String getGlobalStringSetting(Context context, String str, Function1 function1) {
        String r = "";

        try {
            // Settings.Global.getString returns null for an absent name, and this line maps that
            // to the empty string.
            String string = Settings.Global.getString(context.getContentResolver(), str);
            return string == null ? r : string;
        } catch (Throwable th) {
            Throwable e = ResultUtils.exceptionOrNull(new kotlin.Result.Failure(th));
            if (e != null) {
                function1.invoke(e);
                return r;
            }
            return r;
        }
    }

    public static final String getGlobalIntSetting(Context context, String str, Function1 function1) {
        try {
            // Failures return the same decoded fallback as the System and Secure integer readers.
            return String.valueOf(Settings.Global.getInt(context.getContentResolver(), str));
        } catch (Throwable th) {
            Throwable e = ResultUtils.exceptionOrNull(new kotlin.Result.Failure(th));
            String s = decryptString("\u955e");
            if (e != null) {
                function1.invoke(e);
                return s;
            }
            return s;
        }
    }

    private static final void appendValue(StringBuilder sb, Object obj) {
        // Checks run in order: null, Boolean and Number are written without escaping, List and Map
        // recurse, and anything else is converted with toString and escaped; a collection that
        // contains itself recurses until StackOverflowError.
        if (obj == null)
            sb.append(decryptString("\u9500\u951b\u9502\u9502"));
        else if (obj instanceof Boolean)
            sb.append(obj.toString());
        else if (obj instanceof Number)
            sb.append(obj.toString());
        else if (obj instanceof List)
            sb.append(serializeList((List<?>) obj));
        else if (obj instanceof Map)
            sb.append(serializeMap((Map) obj));
        else
            sb.append(decryptString("\u954c") + escapeValue(obj.toString()) + ((char) ((int)keys[3] ^ 0x528c5ddd)));
    }

    public static final boolean isPackageInstalled(Context context, String str) {
        try {
            // Only NameNotFoundException is caught, so any other exception from the package
            // manager reaches the caller.
            context.getPackageManager().getPackageInfo(str, ((int)keys[1] ^ 0x4e60bbb7));
            return (((int)keys[0] ^ 0x69b1759c) & 1) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return (((int)keys[1] ^ 0x4e60bbb7) & 1) != 0;
        }
    }

    public static final String getSystemStringSetting(Context context, String str, Function1 function1) {
        String r = "";

        try {
            // Any Throwable, including a SecurityException, goes to function1 and returns the
            // empty string.
            String string = Settings.System.getString(context.getContentResolver(), str);
            return string == null ? r : string;
        } catch (Throwable th) {
            Throwable e = ResultUtils.exceptionOrNull(new kotlin.Result.Failure(th));
            if (e != null) {
                function1.invoke(e);
                return r;
            }
            return r;
        }
    }

    // calls a no-argument method on Display by reflection and returns its String result
    public static final String readDisplayProperty(Display display) {
        // Holds either the String result or a kotlin.Result.Failure, which the return statement tells
        // apart.
        Object fail;
        try {
            // Looks up a public method by its decoded name, with a parameter-type array whose
            // length comes from a masked key, and invokes it with an argument array of the same
            // length.
            Object invoke = Display.class.getMethod(decryptString("\u9509\u950b\u951a\u9521\u9519\u9500\u950b\u951c\u953e\u950f\u950d\u9505\u950f\u9509\u950b\u9520\u950f\u9503\u950b"), new Class[((int)keys[1] ^ 0x4e60bbb7)]).invoke(display, new Object[((int)keys[1] ^ 0x4e60bbb7)]);

            // A result that is not a String, or is null, becomes the empty string.
            fail = invoke instanceof String ? (String) invoke : null;
            if (fail == null)
                fail = "";
        } catch (Throwable th) {
            fail = new kotlin.Result.Failure(th);
        }
        // Any reflection failure, such as a missing method or an exception thrown inside it, also
        // returns the empty string, so the caller never sees an exception.
        return fail instanceof kotlin.Result.Failure ? "" : (String) fail;
    }

    /** Writes a map (nested maps, lists and arrays included) as a JSON object. */
    public static final String mapToJson(Map<String, ? extends Object> map) {
        // Unlike serializeMap, this depends on org.json for escaping, nesting and key order.
        return new org.json.JSONObject(map).toString();
    }
}
