package unnamed;

/** Builder of a commit request: j() before each change, b the request, h() builds. */
public final class CommitRequestBuilder {
    public final CommitRequest b = new CommitRequest();

    public void j() {
    }

    public Object h() {
        return b;
    }
}
