package unnamed;

/** A track selection override (R8 name kka): group a and track indices b. */
public final class kka {
    public final eka a;
    public final Object b;

    public kka(eka a, Object b) {
        this.a = a;
        this.b = b;
    }
}
