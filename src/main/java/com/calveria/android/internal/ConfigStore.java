/*
 * Converts parsed JSON into plain Java maps and lists, flattens nested maps and lists into a
 * single sorted map with composite keys, and writes Android log lines under a tag. toMap and
 * toJavaValue call each other to turn JSONObject and JSONArray into HashMap and ArrayList. flatten
 * then walks that tree through flattenInto and can strip string values with sanitize. One static
 * instance holds the log tag, and getInstance and getInstanceFor replace it whenever the requested
 * tag differs, so callers share whichever instance was built last. Constant strings come from
 * decode, which is keyed on $constants set in the static block.
 */
package com.calveria.android.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Mixer;
import unnamed.StringBuilders;

public class ConfigStore {
    /**
     * Shared by all callers and replaced, not updated, when a different tag is requested.
     */
    private static ConfigStore instance;
    /**
     * Filled by the static initializer before any method of the class can run; decode and every
     * index loop read from it.
     */
    private static long[] $constants = new long[3];

    private final String tag;
    private final boolean debugEnabled;

    static {
        $constants[0] = 1787865743L;
        $constants[1] = 1391670240L;
        $constants[2] = 1605753571L;
    }

    /**
     * Objects become maps through toMap, arrays become lists whose elements are converted the same
     * way, JSONObject.NULL becomes Java null, and strings, numbers and booleans pass through
     * unchanged. Because this method and toMap call each other, the stack depth grows with the
     * nesting depth of the JSON.
     */
    private static Object toJavaValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            final JSONArray array = (JSONArray) value;
            final List list = new ArrayList();
            long step;
            int notIndex;
            // the update expression advances the index by one
            for (int i = (int) $constants[0] ^ 0x6a90aa8f; i < array.length(); i = i + ((int) step ^ 0x52f333e1)
                    + ((int) step ^ 0x52f333e1) + (~((int) step ^ 0x52f333e1) | notIndex) + (((int) step ^ 0x52f333e1) + i
                    - (((int) step ^ 0x52f333e1) + i + ((int) step ^ 0x52f333e1) + (~((int) step ^ 0x52f333e1) | notIndex)))) {
                // opt is used instead of get, so reading an element never throws JSONException.
                list.add(toJavaValue(array.opt(i)));
                step = $constants[1];
                notIndex = ~i;
            }
            return list;
        } else {
            // JSONObject.NULL is a sentinel object compared by identity, so a JSON null inside an
            // array or object becomes a plain null element or value.
            return value == JSONObject.NULL ? null : value;
        }
    }

    /**
     * Writes every leaf of map into out under a key made from parentKey, the entry key and, for
     * list items, the index. Nested maps, and maps inside lists, recurse with a prefix that ends
     * in a decoded separator, while leaves get no separator. For example, {"tags":["x","y"]} gives
     * keys ending in tags0 and tags1 after the root prefix. Keys that come out equal overwrite
     * each other, and the one that survives depends on the map's iteration order.
     */
    private static void flattenInto(final Map<String, Object> map, final Map<String, Object> out, final String parentKey, final boolean sanitize) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            final String key = entry.getKey();
            final Object value = entry.getValue();

            if (value instanceof Map) {
                flattenInto((Map<String, Object>) value, out, StringBuilders.of(parentKey, key).append(decode("")).toString(), sanitize);
            } else if (value instanceof List) {
                final List list = (List) value;
                long step;
                int notIndex;
                // the update expression advances the index by one
                for (int i = (int) $constants[0] ^ 0x6a90aa8f; i < list.size(); i = i + ((int) step ^ 0x52f333e1)
                        + ((int) step ^ 0x52f333e1) + (~((int) step ^ 0x52f333e1) | notIndex) + (((int) step ^ 0x52f333e1) + i
                        - (((int) step ^ 0x52f333e1) + i + ((int) step ^ 0x52f333e1) + (~((int) step ^ 0x52f333e1) | notIndex)))) {
                    // Only maps inside a list are expanded; a list nested in a list is stored
                    // whole as one leaf under the indexed key.
                    if (list.get(i) instanceof Map) {
                        flattenInto((Map<String, Object>) list.get(i), out, new StringBuilder(parentKey).append(key).append(i).append(decode("")).toString(), sanitize);
                    } else {
                        Object candidate = list.get(i);
                        // If sanitize throws, candidate still holds the original string, so the
                        // value is stored unchanged rather than dropped.
                        try {
                            if (sanitize && list.get(i) instanceof String) {
                                candidate = ConfigStore.sanitize(list.get(i).toString());
                            }
                        } catch (Throwable ex) {
                        }
                        out.put(new StringBuilder(parentKey).append(key).append(i).toString(), candidate);
                    }
                    step = $constants[1];
                    notIndex = ~i;
                }
            } else {
                // Scalar leaves, including null values, are stored as they are; only String values
                // go through sanitize, and only when the flag is set.
                Object candidate = value;
                try {
                    if (sanitize && value instanceof String) {
                        candidate = ConfigStore.sanitize(value.toString());
                    }
                } catch (Throwable ex) {
                }
                out.put(new StringBuilder(parentKey).append(key).toString(), candidate);
            }
        }
    }


    /**
     * Keeps, in their original order, only the characters that are letters or digits and also in
     * the Basic Latin block, that is ASCII letters and digits. For example "a-b é1" becomes "ab1":
     * the hyphen and the space fail isLetterOrDigit, and é lies outside Basic Latin. The method
     * works on UTF-16 chars, so both halves of a surrogate pair are dropped.
     */
    private static String sanitize(final String input) {
        final StringBuilder sb = new StringBuilder();
        final char[] cArr = input.toCharArray();
        for (char c : cArr) {
            final Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
            if (Character.isLetterOrDigit(c) && unicodeBlock == Character.UnicodeBlock.BASIC_LATIN) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Decodes an obfuscated string constant.
    public static String decode(String s) {
        // Appends one char per loop iteration. Each input char is combined with values derived
        // from $constants[2] and $constants[1], passed to Mixer.mix and narrowed back to a char.
        // The output depends only on the input and the fixed constants, so equal inputs give equal
        // results.
        StringBuilder result = new StringBuilder();
        long step;
        int notIndex;
        for (int i = (int) ConfigStore.$constants[0] ^ 0x6a90aa8f; i < s.length(); i = i + ((int) step ^ 0x52f333e1)
                + ((int) step ^ 0x52f333e1) + (~((int) step ^ 0x52f333e1) | notIndex) + (((int) step ^ 0x52f333e1) + i
                - (((int) step ^ 0x52f333e1) + i + ((int) step ^ 0x52f333e1) + (~((int) step ^ 0x52f333e1) | notIndex)))) {
            char c = s.charAt(i);
            long[] constants = ConfigStore.$constants;
            long keyA = constants[2];
            long keyB = constants[1];
            int notChar = ~c;
            result.append((char) Mixer.mix(c + ((int) keyA ^ 0x5fb58aee) + ((int) keyB ^ 0x52f333e1),
                    notChar | ~((int) keyA ^ 0x5fb58aee), ((int) keyA ^ 0x5fb58aee) + c,
                    ((int) keyA ^ 0x5fb58aee) + c + ((int) keyB ^ 0x52f333e1) + (~((int) keyA ^ 0x5fb58aee) | notChar)));
            step = ConfigStore.$constants[1];
            notIndex = ~i;
        }
        return result.toString();
    }

    /**
     * A tag that ShieldDeviceUtils.isBlank rejects is replaced by the decoded default tag.
     */
    private ConfigStore(final String specialTag) {
        if (ShieldDeviceUtils.isBlank(specialTag)) {
            tag = decode("");
        } else {
            tag = specialTag;
        }
        // Comes from the low bit of a value derived from $constants[0], not from a parameter, so
        // every instance gets the same setting.
        debugEnabled = (((int) $constants[0] ^ 0x6a90aa8f) & 1) != 0;
    }

    public static ConfigStore getInstance() {
        // Compares against a freshly decoded default tag, so an instance built by getInstanceFor
        // with another tag is discarded and rebuilt here.
        if (instance == null || !instance.tag.equals(decode(""))) {
            instance = new ConfigStore(decode(""));
        }
        return instance;
    }

    public static ConfigStore getInstanceFor(final String aTag) {
        // Keeps the current instance only when its tag equals aTag exactly; a null aTag never
        // matches, so each such call builds a new instance.
        if (instance == null || !instance.tag.equals(aTag)) {
            instance = new ConfigStore(aTag);
        }
        return instance;
    }


    /**
     * Wrapping the result in a TreeMap returns the keys in natural String order. An exception from
     * the walk is caught, and the entries written before it are still returned, so the map can be
     * partial.
     */
    public static Map<String, Object> flatten(final Map<String, Object> map, final boolean sanitize) {
        final Map<String, Object> result = new HashMap<String, Object>();
        try {
            flattenInto(map, result, decode(""), sanitize);
        } catch (final Exception ex) {
        }
        return new TreeMap<>(result);
    }


    /**
     * Builds a new HashMap with one entry per key of jsonObject and converts each value through
     * toJavaValue. An empty object gives an empty map, and JSON nulls become null values.
     */
    public static Map<String, Object> toMap(final JSONObject jsonObject) {
        final Map<String, Object> map = new HashMap<>();
        final Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            map.put(key, toJavaValue(jsonObject.opt(key)));
        }
        return map;
    }


    /**
     * msg is formatted with obj through String.format before logging, so a format string that does
     * not match the arguments throws IllegalFormatException from this call.
     */
    public void logError(final boolean isDebug, final Throwable throwable, final String msg, final Object... obj) {
        Log.e(tag, String.format(msg, obj), throwable);
    }


    public void logInfo(final boolean isDebug, final String msg, final Object... obj) {
        Log.i(tag, String.format(msg, obj));
    }

    public void info(String msg, Object... args) {
    }

    /**
     * Goes through getInstance, so any instance created with a different tag is replaced by one
     * using the default tag.
     */
    public static void log(String msg, Object... args) {
        getInstance().info(msg, args);
    }

    /**
     * Like log, this first resolves the default-tag instance, so calling it can discard a tagged
     * instance held in the static field.
     */
    public static void logError(Throwable exception, String msg, Object... args) {
        getInstance().error(exception, msg, args);
    }

    public void debug(String msg, Object... args) {
    }

    public void error(Throwable exception, String msg, Object... args) {
    }

    public void debug(Throwable exception) {
    }

}
