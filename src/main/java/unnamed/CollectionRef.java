package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

/** A Firestore collection of one instance, and the query over its path. */
public final class CollectionRef {
    public final FirebaseFirestore firestore;
    public final Query query;

    public CollectionRef(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.query = new Query(new Path(path));
    }

    public static final class Query {
        public final Path path;

        Query(Path path) {
            this.path = path;
        }
    }

    public static final class Path {
        private final String path;

        Path(String path) {
            this.path = path;
        }

        public String canonicalString() {
            return this.path;
        }
    }
}
