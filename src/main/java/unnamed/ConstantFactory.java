package unnamed;

/** Firestore Value of a number: integers give an integer value, others a double value. */
public final class ConstantFactory {
    private ConstantFactory() {
    }

    public static Constant of(Number number) {
        Constant constant = new Constant();
        if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
            constant.set(Constant.INTEGER_VALUE, number.longValue());
        } else {
            constant.set(Constant.DOUBLE_VALUE, number.doubleValue());
        }
        return constant;
    }
}
