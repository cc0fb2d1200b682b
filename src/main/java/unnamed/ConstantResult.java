package unnamed;

/** A successful evaluation; a null constant means that the expression gave no value. */
public final class ConstantResult extends ValueResult {
    public final Constant constant;

    public ConstantResult(Constant constant) {
        this.constant = constant;
    }

    @Override
    public Constant getConstant() {
        return this.constant;
    }
}
