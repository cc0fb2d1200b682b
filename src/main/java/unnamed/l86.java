package unnamed;

/** A callback without arguments (R8 name l86). */
public interface l86 {
    void a();
}
