package unnamed;

/**
 * Compose FocusProperties: what a focus node may do.
 */
public final class FocusPropertiesScope {
    public boolean canFocus = true;

    public void setCanFocus(boolean canFocus) {
        this.canFocus = canFocus;
    }
}
