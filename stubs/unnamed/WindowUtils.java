// Stand-in for lottie-react-native's registry of the animation views it manages.
package unnamed;

import java.util.WeakHashMap;

public final class WindowUtils {
    public static final WeakHashMap views = new WeakHashMap();

    private WindowUtils() {}
}
