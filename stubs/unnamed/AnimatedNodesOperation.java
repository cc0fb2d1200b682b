// Stand-in for React Native Animated's queued operation on the nodes manager.
package unnamed;

public abstract class AnimatedNodesOperation {
    public abstract void apply(AnimatedNodesManager manager);
}
