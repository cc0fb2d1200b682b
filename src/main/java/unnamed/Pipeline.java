package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

/** A Firestore pipeline: its instance, user-data reader and stages in order. */
public final class Pipeline {
    public final FirebaseFirestore firestore;
    public final Object userDataReader;
    public final List stages;

    public Pipeline(FirebaseFirestore firestore, Object userDataReader, List stages) {
        this.firestore = firestore;
        this.userDataReader = userDataReader;
        this.stages = stages;
    }
}
