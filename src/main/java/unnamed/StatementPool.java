package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One reusable statement for a fixed SQL text (SharedSQLiteStatement): acquire hands out the shared
 * statement when it is free, else a new one; release frees the shared one again.
 */
public final class StatementPool {
    public final SqlDatabase database;
    public final String sql;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private SqlStatement shared;

    public StatementPool(SqlDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public SqlStatement acquire() {
        database.assertNotSuspendingTransaction();
        if (inUse.compareAndSet(false, true)) {
            if (shared == null) {
                shared = compile();
            }
            return shared;
        }
        return compile();
    }

    public void release(SqlStatement statement) {
        if (statement == shared) {
            statement.statement.clearBindings();
            inUse.set(false);
        }
    }

    private SqlStatement compile() {
        return new SqlStatement(database.db.compileStatement(sql));
    }
}
