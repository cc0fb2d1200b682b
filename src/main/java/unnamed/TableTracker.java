package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Trigger-based invalidation tracking (Room): triggers on each tracked table flag its row of a
 * temporary log table; refreshTables collects and clears the flags and reports the changed table
 * ids (their index in tableNames) to onInvalidated.
 */
public final class TableTracker {
    private static final String LOG_TABLE = "room_table_modification_log";
    private static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};

    public final SqlDatabase database;
    public final HashMap shadowTables;
    public final HashMap viewTables;
    public final String[] tableNames;
    public final Object config;
    public final Function1 onInvalidated;
    public Function0 onRefreshNeeded;
    private boolean triggersInstalled;

    public TableTracker(SqlDatabase database, HashMap shadowTables, HashMap viewTables, String[] tableNames, Object config, Function1 onInvalidated) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.config = config;
        this.onInvalidated = onInvalidated;
        this.tableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            String name = tableNames[i].toLowerCase(Locale.US);
            // A table backed by a shadow (e.g. full-text) table is tracked through the shadow.
            Object shadow = shadowTables.get(name);
            this.tableNames[i] = shadow != null ? ((String) shadow).toLowerCase(Locale.US) : name;
        }
    }

    /**
     * Installs the triggers on the first call; later calls report the tables changed since.
     */
    public Object refreshTables(Continuation continuation) {
        SQLiteDatabase db = database.db;
        Set changed = new LinkedHashSet();
        synchronized (this) {
            db.beginTransaction();
            try {
                if (!triggersInstalled) {
                    installTriggers(db);
                } else {
                    try (Cursor cursor = db.rawQuery("SELECT table_id FROM " + LOG_TABLE + " WHERE invalidated = 1", null)) {
                        while (cursor.moveToNext()) {
                            changed.add(cursor.getInt(0));
                        }
                    }
                    if (!changed.isEmpty()) {
                        db.execSQL("UPDATE " + LOG_TABLE + " SET invalidated = 0 WHERE invalidated = 1");
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            triggersInstalled = true;
        }
        if (!changed.isEmpty()) {
            onInvalidated.invoke(changed);
        }
        return Unit.INSTANCE;
    }

    private void installTriggers(SQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS " + LOG_TABLE + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO " + LOG_TABLE + " VALUES(?, 0)", new Object[]{id});
            for (String trigger : TRIGGERS) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + trigger
                        + "` AFTER " + trigger + " ON `" + tableNames[id] + "` BEGIN UPDATE " + LOG_TABLE
                        + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
    }
}
