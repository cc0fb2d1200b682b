// Stand-in for React Native Animated's AnimatedNode (a value node): its value and offset.
package unnamed;

public class AnimatedNode {
    public final int tag;
    public double value;
    public double offset;

    public AnimatedNode(int tag) {
        this.tag = tag;
    }
}
