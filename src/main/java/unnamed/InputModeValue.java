package unnamed;

/**
 * Compose InputMode: 1 is touch, 2 is keyboard.
 */
public final class InputModeValue {
    public final int value;

    public InputModeValue(int value) {
        this.value = value;
    }
}
