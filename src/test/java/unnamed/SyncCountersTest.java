package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncCountersTest {
    @Test
    public void incrementsTheCurrentRowsCountInItsTable() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        DatabaseHolder holder = new DatabaseHolder(new DatabaseHolder.SyncDatabase(db));
        SyncRow row = new SyncRow(UUID.randomUUID(), 0, 0);
        db.execSQL("INSERT INTO sync_rows (id) VALUES (?)", new Object[] {UuidBytes.toBytes(row.id)});
        Object scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        assertEquals(Unit.INSTANCE, new SuspendTaskLambda(holder, null, 0).invoke(scope, null));
        holder.current = row;
        new SuspendTaskLambda(holder, null, 0).invoke(scope, null);
        new SuspendTaskLambda(holder, null, 1).invoke(scope, null);
        new SuspendTaskLambda(holder, null, 1).invoke(scope, null);
        Cursor cursor = db.rawQuery("SELECT primary_count, secondary_count FROM sync_rows", null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
        assertEquals(2, cursor.getInt(1));
        assertEquals(1, row.primaryCount);
        assertEquals(2, row.secondaryCount);
    }
}
