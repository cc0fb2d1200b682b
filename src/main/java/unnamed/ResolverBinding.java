package unnamed;

/**
 * A key and the resolver to try first (ResultSupplier 0).
 */
public final class ResolverBinding {
    public final KeyResolver resolver;
    public final ResolverKey key;

    public ResolverBinding(KeyResolver resolver, ResolverKey key) {
        this.resolver = resolver;
        this.key = key;
    }
}
