package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A Firestore transaction (R8 name vka): a its datastore, b the versions read, c its mutations, d whether it was committed, e a recorded error. */
public class vka {
    public final az1 a;
    public final Map b = new HashMap();
    public final ArrayList c = new ArrayList();
    public boolean d;
    public vh3 e;

    public vka(az1 a) {
        this.a = a;
    }

    /** The version read for the key. */
    public Object a(vj2 key) {
        return b.get(key);
    }
}
