package unnamed;

/** A failed evaluation. */
public final class ErrorResult extends ValueResult {
    public static final ErrorResult ERROR = new ErrorResult();

    private ErrorResult() {
    }

    @Override
    public boolean isFailure() {
        return true;
    }

    @Override
    public Constant getConstant() {
        return null;
    }
}
