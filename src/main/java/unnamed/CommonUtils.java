package unnamed;

/**
 * Small shared helpers.
 */
public abstract class CommonUtils {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** The prefix followed by the number, e.g. concat(3, "at index ") is "at index 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
