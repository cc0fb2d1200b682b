package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/** The messaging SDK's local SQLite database, with its table delayedLegacyInApps. */
public final class LocalDatabase extends SQLiteOpenHelper {
    /** Writes stop when the device has less free space than this. */
    static final long MIN_FREE_BYTES = 1024 * 1024;

    private final File file;

    public LocalDatabase(Context context, String name) {
        super(context, name, null, 1);
        this.file = context.getDatabasePath(name);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE delayedLegacyInApps (inAppId TEXT NOT NULL UNIQUE, delay INTEGER NOT NULL, data TEXT NOT NULL, created_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean hasSpaceLeft() {
        File dir = file.getParentFile();
        return dir == null || !dir.exists() || dir.getUsableSpace() >= MIN_FREE_BYTES;
    }
}
