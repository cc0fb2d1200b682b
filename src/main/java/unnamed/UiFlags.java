package unnamed;

/**
 * Compose UI feature flags.
 */
public abstract class UiFlags {
    public static boolean isViewFocusEnabled = true;
}
