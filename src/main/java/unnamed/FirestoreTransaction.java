package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A Firestore transaction: a its datastore, b the versions read, c its mutations, d whether it was committed, e a recorded error. */
public class FirestoreTransaction {
    public final FirestoreDatastore a;
    public final Map b = new HashMap();
    public final ArrayList c = new ArrayList();
    public boolean d;
    public FirestoreError e;

    public FirestoreTransaction(FirestoreDatastore a) {
        this.a = a;
    }

    /** The version read for the key. */
    public Object a(DocumentKey key) {
        return b.get(key);
    }
}
