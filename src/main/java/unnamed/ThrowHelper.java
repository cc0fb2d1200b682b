package unnamed;

public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static UnsupportedOperationException unsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
