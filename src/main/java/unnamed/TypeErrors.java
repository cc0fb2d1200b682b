package unnamed;

/** Failures of the reflected type model. */
public final class TypeErrors {
    private TypeErrors() {
    }

    /** Throws IllegalStateException with the parts joined as its message. */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
