package unnamed;

import java.util.concurrent.Executor;

/** Firestore datastore: a its serializer for database c, b its worker, c its gRPC channel. */
public class FirestoreDatastore {
    public static final class Serializer {
        public final Object c;

        public Serializer(String database) {
            this.c = database;
        }

        public CommitWrite s(DocumentMutation mutation) {
            return new CommitWrite();
        }
    }

    public final Serializer a;
    public final ExecutorRef b;
    public final FirestoreChannel c;

    public FirestoreDatastore(String database, Executor worker, FirestoreChannel channel) {
        this.a = new Serializer(database);
        this.b = new ExecutorRef(worker);
        this.c = channel;
    }
}
