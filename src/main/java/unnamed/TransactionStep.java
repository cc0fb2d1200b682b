package unnamed;

/** A database step run inside a transaction. */
public interface TransactionStep {
    Object n();
}
