package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Reads the commit response: a failed call fails the commit. */
public final class CommitResponseReader implements Continuation {
    private final FirestoreDatastore datastore;

    public CommitResponseReader(FirestoreDatastore datastore, int kind) {
        this.datastore = datastore;
    }

    @Override
    public Object then(Task task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
