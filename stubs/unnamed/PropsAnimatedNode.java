// Stand-in for React Native Animated's PropsAnimatedNode: the animated props of a view, which go
// back to their defaults when the node is disconnected.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PropsAnimatedNode extends AnimatedNode {
    public final Map<String, Object> props = new HashMap<>();

    public PropsAnimatedNode(int tag) {
        super(tag);
    }

    public void restoreDefaultValues() {
        for (Map.Entry<String, Object> e : props.entrySet()) e.setValue(null);
    }
}
