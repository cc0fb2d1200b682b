package unnamed;

/**
 * A saved-state registry (SavedStateRegistry), attached through its host.
 */
public final class StateRegistry {
    public final SavedStateHost host;

    public StateRegistry(SavedStateHost host) {
        this.host = host;
    }
}
