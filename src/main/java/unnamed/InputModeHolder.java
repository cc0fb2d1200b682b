package unnamed;

/**
 * Compose InputModeManager of an AndroidComposeView: modeState holds the current InputModeValue
 * (1 touch, 2 keyboard).
 */
public final class InputModeHolder {
    public final Object modeState;

    public InputModeHolder(int initialMode) {
        this.modeState = new ModeState(new InputModeValue(initialMode));
    }
}
