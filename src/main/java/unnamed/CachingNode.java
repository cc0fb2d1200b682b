package unnamed;

/**
 * A modifier node that caches a value while attached.
 */
public final class CachingNode {
    public final ModifierNode node;
    public Object cachedValue;

    public CachingNode(ModifierNode node) {
        this.node = node;
    }
}
