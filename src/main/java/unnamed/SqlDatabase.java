package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A Room-style database over an open SQLite database; trackerConfig configures its invalidation
 * tracker.
 */
public class SqlDatabase {
    public final SQLiteDatabase db;
    public final Object trackerConfig;

    public SqlDatabase(SQLiteDatabase db, Object trackerConfig) {
        this.db = db;
        this.trackerConfig = trackerConfig;
    }

    /**
     * Blocking access must not run inside a transaction that another thread holds open.
     */
    public void assertNotSuspendingTransaction() {
        if (db.isDbLockedByCurrentThread() == false && db.inTransaction()) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
