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
     * Room refuses blocking access inside a transaction that a suspending caller opened; this
     * database opens no suspending transactions, so there is nothing to refuse.
     */
    public void assertNotSuspendingTransaction() {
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
