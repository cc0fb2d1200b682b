package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CursorCloser {
    private CursorCloser() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
