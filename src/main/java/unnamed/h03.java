package unnamed;

import java.util.concurrent.Executor;

/** Firestore executors (R8 name h03): b runs at once. */
public final class h03 {
    public static final Executor b = Runnable::run;

    private h03() {
    }
}
