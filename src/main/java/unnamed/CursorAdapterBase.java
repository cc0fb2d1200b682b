package unnamed;

import android.database.Cursor;

/**
 * A list adapter over a cursor (CursorAdapter); changing the cursor closes the old one.
 */
public abstract class CursorAdapterBase {
    public Cursor cursor;

    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    public void changeCursor(Cursor newCursor) {
        Cursor old = this.cursor;
        if (newCursor == old) {
            return;
        }
        this.cursor = newCursor;
        if (old != null) {
            old.close();
        }
    }
}
