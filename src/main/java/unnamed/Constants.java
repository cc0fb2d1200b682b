package unnamed;

/** Firestore Value factories for option values. */
public final class Constants {
    private Constants() {
    }

    public static Constant ofString(String value) {
        Constant constant = new Constant();
        constant.set(Constant.STRING_VALUE, value);
        return constant;
    }
}
