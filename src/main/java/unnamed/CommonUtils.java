package unnamed;

/**
 * Small shared helpers.
 */
public abstract class CommonUtils {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
