package unnamed;

/** Datatransport uploader (R8 name ln): d its event store, j its client-health metrics store. */
public final class ln {
    public final Object d;
    public final Object j;

    public ln(Object d, Object j) {
        this.d = d;
        this.j = j;
    }
}
