package unnamed;

/** Datatransport uploader: d its event store, j its client-health metrics store. */
public final class TransportUploader {
    public final Object d;
    public final Object j;

    public TransportUploader(Object d, Object j) {
        this.d = d;
        this.j = j;
    }
}
