package unnamed;

/** Turns an unboxed enum value (ordinal plus one) back into its ordinal. */
public final class CaseIndex {
    private CaseIndex() {
    }

    public static int ordinalOf(int unboxed) {
        return unboxed - 1;
    }
}
