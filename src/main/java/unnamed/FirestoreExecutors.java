package unnamed;

import java.util.concurrent.Executor;

/** Firestore executors: b runs at once. */
public final class FirestoreExecutors {
    public static final Executor b = Runnable::run;

    private FirestoreExecutors() {
    }
}
