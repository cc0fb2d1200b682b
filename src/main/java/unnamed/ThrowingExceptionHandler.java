package unnamed;

public final class ThrowingExceptionHandler extends AbstractSettable {
    /**
     * Never returns normally, because throw null raises a NullPointerException.
     */
    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }
}
