package unnamed;

/** A primitive wrapper; kind (0 to 4, else default) names the primitive class it wraps. */
public class WrapperEntry {
    public final int kind;

    public WrapperEntry(int kind) {
        this.kind = kind;
    }
}
