package unnamed;

/** A track group (R8 name eka): b_3 its id, a its track count. */
public final class eka {
    public final int a;
    public final String b_3;

    public eka(int a, String b_3) {
        this.a = a;
        this.b_3 = b_3;
    }
}
