package unnamed;

/** Lookups of Kotlin built-in functions. */
public final class BuiltinLookup {
    public static final int marker = 0;

    private BuiltinLookup() {
    }

    /** The original of a built-in function, null for any other function. */
    public static FunctionElement findOriginal(FunctionElement function) {
        return function.isBuiltIn() ? function.getOriginal() : null;
    }
}
