/*
 * Holds a release flag, a sequencer, an insertion-ordered map and set, and a quiet close helper.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableTracker {

    public volatile boolean released;
    public final Sequencer sequencer = new Sequencer(11);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();

    public static void closeQuietly(AutoCloseable closeable) {
        // A null closeable is skipped, and any Exception thrown while closing goes to
        // CloseErrorHandler instead of reaching the caller.
        try {
            if (closeable != null) {
                CommonUtils.close(closeable);
            }
        } catch (Exception e) {
            CloseErrorHandler.handle(e);
        }
    }
}
