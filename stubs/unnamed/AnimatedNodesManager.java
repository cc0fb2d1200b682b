// Stand-in for React Native Animated's NativeAnimatedNodesManager: the nodes by tag, the nodes
// updated this frame, the running animations and the value listeners.
package unnamed;

import android.util.SparseArray;
import java.util.HashSet;
import java.util.Set;

public class AnimatedNodesManager {
    public final SparseArray animatedNodes = new SparseArray();
    public final SparseArray updatedNodes = new SparseArray();
    public final Set<Integer> runningAnimations = new HashSet<>();
    public final Set<Integer> listenedNodes = new HashSet<>();

    private AnimatedNode node(int tag) {
        AnimatedNode node = (AnimatedNode) animatedNodes.get(tag);
        if (node == null) throw new IllegalArgumentException("Animated node with tag " + tag + " does not exist");
        return node;
    }

    public void flattenAnimatedNodeOffset(int tag) {
        AnimatedNode node = node(tag);
        node.value += node.offset;
        node.offset = 0;
    }

    public void extractAnimatedNodeOffset(int tag) {
        AnimatedNode node = node(tag);
        node.offset += node.value;
        node.value = 0;
    }

    public void stopAnimation(int animationId) {
        runningAnimations.remove(animationId);
    }

    public void stopListeningToAnimatedNodeValue(int tag) {
        listenedNodes.remove(tag);
    }
}
