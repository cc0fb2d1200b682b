package unnamed;

/** An item with its key a (R8 name wk6). */
public class wk6 {
    public final Object a;

    public wk6(Object a) {
        this.a = a;
    }
}
