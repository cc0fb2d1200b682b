package unnamed;

/** A session event's two values. */
public final class SessionEventValues {
    public final Object a;
    public final Object b;

    public SessionEventValues(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
