package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Reads the commit response (R8 name yz): a failed call fails the commit. */
public final class yz implements Continuation {
    private final az1 datastore;

    public yz(az1 datastore, int kind) {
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
