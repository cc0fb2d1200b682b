package unnamed;

/**
 * Opens a database by name (":memory:" for one in memory).
 */
public interface DatabaseOpener {
    Object open(String name);
}
