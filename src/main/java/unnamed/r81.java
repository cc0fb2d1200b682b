package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A Firestore commit request (R8 name r81): database and writes. */
public final class r81 {
    public String database;
    public final List<zlb> writes = new ArrayList<>();

    public static dz3 C() {
        return new dz3();
    }

    public static r81 B() {
        return new r81();
    }

    public static void z(r81 request, String database) {
        request.database = database;
    }

    public static void A(r81 request, zlb write) {
        request.writes.add(write);
    }
}
