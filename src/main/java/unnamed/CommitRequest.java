package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A Firestore commit request: database and writes. */
public final class CommitRequest {
    public String database;
    public final List<CommitWrite> writes = new ArrayList<>();

    public static CommitRequestBuilder C() {
        return new CommitRequestBuilder();
    }

    public static CommitRequest B() {
        return new CommitRequest();
    }

    public static void z(CommitRequest request, String database) {
        request.database = database;
    }

    public static void A(CommitRequest request, CommitWrite write) {
        request.writes.add(write);
    }
}
