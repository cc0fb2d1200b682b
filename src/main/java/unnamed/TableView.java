package unnamed;

/**
 * Read options of a TableSession.
 */
public interface TableView {
}
