package unnamed;

public final class EnumNumbers {
    private EnumNumbers() {
    }

    /** The enum value (2 and up) of a stored mode number, or 0 for a number the enum does not know. */
    public static int modeForNumber(int number) {
        return number >= 0 && number <= 3 ? number + 2 : 0;
    }
}
