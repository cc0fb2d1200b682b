package unnamed;

/**
 * An immutable run of bytes, flat or a rope of two runs (protobuf's ByteString shape, whose rope
 * internals are package-private). TaggedHolder type 24 balances ropes of them.
 */
public abstract class ByteData {
    public abstract int size();

    /**
     * Depth of the rope tree; a flat run has depth 0.
     */
    public abstract int treeDepth();

    /**
     * A flat run is always balanced.
     */
    public abstract boolean isBalanced();

    public static ByteData of(byte[] bytes) {
        return new Flat(bytes.clone());
    }

    /**
     * A flat run of bytes.
     */
    static final class Flat extends ByteData {
        private final byte[] bytes;

        Flat(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.length;
        }

        @Override
        public int treeDepth() {
            return 0;
        }

        @Override
        public boolean isBalanced() {
            return true;
        }
    }
}
