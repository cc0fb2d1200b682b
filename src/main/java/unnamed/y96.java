package unnamed;

/** A session event's two values (R8 name y96). */
public final class y96 {
    public final Object a;
    public final Object b;

    public y96(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
