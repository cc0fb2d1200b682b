/*
 * Closeable database connection that reports whether it is open and prepares SQL statements.
 */
package unnamed;

public interface DbConnection extends AutoCloseable {
    boolean isOpen();

    SqlStatement prepare(String sql);
}
