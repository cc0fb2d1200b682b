package unnamed;

import java.security.GeneralSecurityException;

public final class Failures {
    private Failures() {
    }

    public static <T> T fail(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalArgumentException invalidArgument() {
        throw new IllegalArgumentException();
    }

    /** Throws a GeneralSecurityException without declaring it. */
    public static RuntimeException securityFailure(String message) {
        throw Failures.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
