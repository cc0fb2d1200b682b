package unnamed;

/** Protobuf runtime holder (R8 name fz7): a the empty extension registry. */
public final class fz7 {
    public static final b43 a = new b43();

    private fz7() {
    }
}
