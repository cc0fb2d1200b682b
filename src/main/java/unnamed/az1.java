package unnamed;

import java.util.concurrent.Executor;

/** Firestore datastore (R8 name az1): a its serializer for database c, b its worker, c its gRPC channel. */
public class az1 {
    public static final class Serializer {
        public final Object c;

        public Serializer(String database) {
            this.c = database;
        }

        public zlb s(cm6 mutation) {
            return new zlb();
        }
    }

    public final Serializer a;
    public final lt b;
    public final vj3 c;

    public az1(String database, Executor worker, vj3 channel) {
        this.a = new Serializer(database);
        this.b = new lt(worker);
        this.c = channel;
    }
}
