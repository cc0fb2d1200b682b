// Stand-in for expo-modules-core's ConstantsInterface: the app constants (e.g. its "manifest" JSON) that
// expo-constants registers with the host.
package expo.modules.interfaces.constants;

import java.util.Map;

public interface ConstantsInterface {
   Map<String, Object> getConstants();
}
