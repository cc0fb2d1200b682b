package unnamed;

/**
 * A window panel of an AppCompat activity and its menu.
 */
public final class PanelState {
    public final int featureId;
    public MenuModel menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
