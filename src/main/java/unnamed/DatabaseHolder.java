package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Repository of the sync counters: the app database and the row currently counted. */
public final class DatabaseHolder {
    public final SyncDatabase appDatabase;
    public SyncRow current;

    public DatabaseHolder(SyncDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    public SyncRow currentRow() {
        return current;
    }

    /** The database holding the sync_rows table (id BLOB, primary_count, secondary_count). */
    public static final class SyncDatabase extends SqlDatabase {
        private DatabaseAccess dao;

        public SyncDatabase(SQLiteDatabase db) {
            super(db, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS sync_rows (id BLOB PRIMARY KEY NOT NULL, "
                    + "primary_count INTEGER NOT NULL DEFAULT 0, secondary_count INTEGER NOT NULL DEFAULT 0)");
        }

        public synchronized DatabaseAccess syncRowDao() {
            if (dao == null) {
                dao = new DatabaseAccess(this);
            }
            return dao;
        }
    }
}
