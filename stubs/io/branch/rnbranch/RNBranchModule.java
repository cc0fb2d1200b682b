// Stand-in for react-native-branch's module: f is its R8-named conversion of a Branch JSON result
// to a JS map.
package io.branch.rnbranch;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import java.util.Iterator;
import org.json.JSONObject;

public class RNBranchModule {
  public static WritableMap f(JSONObject result) {
    WritableMap map = Arguments.createMap();
    if (result == null) return map;
    for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
      String key = keys.next();
      Object value = result.opt(key);
      if (value instanceof Boolean) map.putBoolean(key, (Boolean) value);
      else if (value instanceof Number) map.putDouble(key, ((Number) value).doubleValue());
      else if (value == null || value == JSONObject.NULL) map.putNull(key);
      else map.putString(key, value.toString());
    }
    return map;
  }
}
