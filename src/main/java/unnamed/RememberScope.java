package unnamed;

/**
 * Compose RememberManager: the side effects an applied change list registers in its registry.
 */
public final class RememberScope {
    public final Object registry;

    public RememberScope(Object registry) {
        this.registry = registry;
    }
}
