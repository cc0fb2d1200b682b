package unnamed;

/**
 * Gives the extras that a view-model factory creates with (HasDefaultViewModelProviderFactory).
 */
public interface ExtrasProvider {
    MutableExtras getDefaultViewModelCreationExtras();
}
