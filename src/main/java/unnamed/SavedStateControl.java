package unnamed;

/**
 * Controls a saved-state registry (SavedStateRegistryController).
 */
public final class SavedStateControl {
    public final SavedStateHost host;
    public final Object registry;

    public SavedStateControl(SavedStateHost host) {
        this.host = host;
        this.registry = new StateRegistry(host);
    }

    public void attach() {
        host.performAttach();
    }
}
