package unnamed;

/**
 * Two runs joined without copying. A rope of depth d is balanced when it holds at least
 * minLengths[d] bytes, the Fibonacci numbers that keep the depth logarithmic in the length.
 */
public final class RopeByteData extends ByteData {
    public static final int[] minLengths;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int previous = 1;
        int current = 1;
        while (current > 0) {
            lengths.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengths = new int[lengths.size()];
        for (int i = 0; i < minLengths.length; i++) {
            minLengths[i] = lengths.get(i);
        }
    }

    public final ByteData left;
    public final ByteData right;
    public final int totalLength;
    private final int depth;

    public RopeByteData(ByteData left, ByteData right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public int treeDepth() {
        return depth;
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLengths[depth];
    }
}
