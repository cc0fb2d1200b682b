package unnamed;

/**
 * The module that provides the values of DelayedTaskProvider.
 */
public final class ProviderModule {
    public static final ProviderModule instance = new ProviderModule();
}
