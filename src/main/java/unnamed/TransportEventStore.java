package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Datatransport event store on SQLite: a() gives the database, D(ids) the SQL list
 * of ids, g(count, reason, source) adds dropped events to the counts kept per source and reason.
 */
public final class TransportEventStore {
    private final SQLiteDatabase database;

    public TransportEventStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    public SQLiteDatabase a() {
        return this.database;
    }

    public static String D(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? "," : "").append(((Number) id).longValue());
        }
        return list.append(")").toString();
    }

    public void g(long count, DroppedEventReason reason, String logSource) {
        String[] key = {logSource, Integer.toString(reason.number)};
        try (Cursor row = this.database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            if (row.moveToFirst()) {
                this.database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.number});
            } else {
                this.database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)", new Object[] {logSource, reason.number, count});
            }
        }
    }
}
