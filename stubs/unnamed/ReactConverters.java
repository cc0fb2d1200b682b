// Stand-in for the CleverTap React Native plugin's converters: a list (of JSON objects, maps, lists
// and plain values) to a JS array.
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ReactConverters {
    private ReactConverters() {}

    public static WritableArray toWritableArray(List list) {
        WritableArray array = Arguments.createArray();
        for (Object value : list) push(array, value);
        return array;
    }

    private static void push(WritableArray array, Object value) {
        if (value == null || value == JSONObject.NULL) array.pushNull();
        else if (value instanceof Boolean) array.pushBoolean((Boolean) value);
        else if (value instanceof Number) array.pushDouble(((Number) value).doubleValue());
        else if (value instanceof List) array.pushArray(toWritableArray((List) value));
        else if (value instanceof JSONArray) {
            WritableArray inner = Arguments.createArray();
            for (int i = 0; i < ((JSONArray) value).length(); i++) push(inner, ((JSONArray) value).opt(i));
            array.pushArray(inner);
        } else if (value instanceof Map || value instanceof JSONObject) array.pushMap(toWritableMap(value));
        else array.pushString(value.toString());
    }

    private static WritableMap toWritableMap(Object value) {
        WritableMap map = Arguments.createMap();
        Iterator<?> keys = value instanceof Map ? ((Map) value).keySet().iterator() : ((JSONObject) value).keys();
        while (keys.hasNext()) {
            String key = String.valueOf(keys.next());
            Object v = value instanceof Map ? ((Map) value).get(key) : ((JSONObject) value).opt(key);
            WritableArray one = Arguments.createArray();
            push(one, v);
            switch (one.getType(0)) {
                case Null: map.putNull(key); break;
                case Boolean: map.putBoolean(key, one.getBoolean(0)); break;
                case Number: map.putDouble(key, one.getDouble(0)); break;
                case String: map.putString(key, one.getString(0)); break;
                case Map: map.putMap(key, one.getMap(0)); break;
                default: map.putArray(key, one.getArray(0)); break;
            }
        }
        return map;
    }
}
