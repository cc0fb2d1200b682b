package unnamed;

/** A database step run inside a transaction (R8 name ax3). */
public interface ax3 {
    Object n();
}
