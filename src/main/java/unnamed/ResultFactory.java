package unnamed;

/** Builds evaluation results. */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static ValueResult fromInstant(int nanos, long seconds) {
        Constant constant = new Constant();
        Constant.setTimestampValue(constant, new TimestampMessage(seconds, nanos));
        return new ConstantResult(constant);
    }
}
