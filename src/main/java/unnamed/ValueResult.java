package unnamed;

/**
 * Result of evaluating a Firestore pipeline expression: a value, no value (EMPTY) or an error
 * (ErrorResult.ERROR).
 */
public abstract class ValueResult {
    public static final ConstantResult DEFAULT_RESULT = new ConstantResult(null);
    public static final ValueResult EMPTY = DEFAULT_RESULT;

    public boolean isFailure() {
        return false;
    }

    public abstract Constant getConstant();
}
