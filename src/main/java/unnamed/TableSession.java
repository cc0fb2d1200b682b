/*
 * Closeable session that opens a table with read and write settings and exposes its reader and
 * writer views.
 */
package unnamed;

import java.io.Closeable;

public interface TableSession extends Closeable {
    TableSession open(String table, TableView readOptions, TableConfig writeOptions);

    TableView getReader();

    TableView getWriter();
}
