package unnamed;

/**
 * Records composition changes into its change buffer while enabled.
 */
public final class ChangeTracker {
    public ChangeBuffer changes;
    public boolean enabled = true;
}
