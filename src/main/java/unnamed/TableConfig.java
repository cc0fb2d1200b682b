package unnamed;

/**
 * Write options of a TableSession.
 */
public interface TableConfig {
}
