/*
 * Persists delayed in-app messages as encrypted JSON rows in the delayedLegacyInApps table of a
 * local SQLite database, and reads, removes or clears them by in-app id. Every operation goes
 * through the dependencies holder, which supplies the encryptor, the DAO with its database, and a
 * log tag. The holder starts null, and until it is set each method does nothing, returns null or
 * returns false. Saving encrypts each message and writes the batch in one transaction, while
 * reading decrypts and parses the stored text back into JSON.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelayedLegacyInAppStore implements InAppStore {
    /**
     * Tag used only for messages logged while dependencies is unset; later messages use the tag
     * carried by the dependencies.
     */
    public final String logTag;
    /**
     * Holds the encryptor, DAO and tag; the constructor leaves it null, so it must be assigned
     * from outside before any call can reach the database.
     */
    public StoreDependencies dependencies;

    public DelayedLegacyInAppStore(CleverTapLogger cleverTapLogger, String str) {
        this.logTag = str;
        this.dependencies = null;
    }

    @Override
    public final void clearAll() {
        // Without dependencies the call does nothing and logs nothing.
        StoreDependencies storeDependencies = this.dependencies;
        if (storeDependencies != null) {
            storeDependencies.dao.deleteAll();
        }
    }

    /**
     * Returns null when dependencies are unset, no row matches, the query throws, decryption
     * returns null or the text is not valid JSON.
     */
    @Override
    public final JSONObject getDelayedInApp(String str) {
        StoreDependencies storeDependencies = this.dependencies;
        JSONObject result = null;
        if (storeDependencies == null) {
            CleverTapLogger.logWithTag(this.logTag, "DelayedLegacyInAppStore is null, cannot retrieve");
            return null;
        }
        String str2 = storeDependencies.tag;
        DelayedLegacyInAppDao delayedLegacyInAppDao = storeDependencies.dao;
        String[] strArr = {str};
        String[] strArr2 = {"data"};
        String str3;
        try {
            // Only the data column of the first matching row is read, and the id is bound as a
            // selection argument rather than spliced into the SQL.
            Cursor query = delayedLegacyInAppDao.database.getReadableDatabase().query("delayedLegacyInApps", strArr2, "inAppId = ?", strArr, null, null, null, null);
            try {
                if (query.moveToFirst()) {
                    str3 = query.getString(query.getColumnIndexOrThrow("data"));
                } else {
                    str3 = null;
                }
            } catch (Throwable th) {
                // On a failure while reading the row, the cursor is handed to
                // CursorCloser.closeFinally and the throwable is rethrown; exceptions then reach
                // the outer catch and count as no row.
                CursorCloser.closeFinally(query, th);
                throw th;
            }
            query.close();
        } catch (Exception e) {
            CleverTapLogger.logException("Could not fetch delayed legacy in-app from database delayedLegacyInApps.", e);
            str3 = null;
        }
        // Decryption runs only after the cursor is closed, and a null from decrypt is logged
        // instead of thrown.
        if (str3 != null) {
            try {
                String a2 = storeDependencies.encryptor.decrypt(str3);
                if (a2 == null) {
                    CleverTapLogger.logWithTag(str2, "Failed to decrypt delayed in-app: ".concat(str));
                } else {
                    result = new JSONObject(a2);
                }
            } catch (JSONException e2) {
                CleverTapLogger.logWithTagException(str2, "Error parsing delayed in-app: ".concat(str), e2);
            }
        }
        return result;
    }

    /**
     * Returns true for an empty list or a committed batch, and false when dependencies are unset,
     * every item fails encryption, storage is full or the insert throws.
     */
    @Override
    public final boolean saveDelayedInApps(ArrayList arrayList) {
        StoreDependencies storeDependencies = this.dependencies;
        if (storeDependencies == null) {
            CleverTapLogger.logWithTag(this.logTag, "DelayedLegacyInAppStore is null, cannot prepare");
            return false;
        }
        String str = storeDependencies.tag;
        // An empty input counts as success and touches neither the encryptor nor the database.
        if (arrayList.isEmpty()) {
            return true;
        }
        ArrayList<DelayedLegacyInAppRecord> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            JSONObject jSONObject = (JSONObject) it.next();
            // ti becomes the row key and delayAfterTrigger the delay; optInt yields 0 when that
            // key is missing.
            String optString = jSONObject.optString("ti");
            int optInt = jSONObject.optInt("delayAfterTrigger");
            Encryptor encryptor = storeDependencies.encryptor;
            String jSONObject2 = jSONObject.toString();
            // The whole object, including ti and the delay, is encrypted as one string, which
            // getDelayedInApp later decrypts and parses.
            String b2 = encryptor.encrypt(jSONObject2);
            if (b2 == null) {
                CleverTapLogger.logWithTag(str, "Failed to encrypt delayed in-app: " + optString + ". Skipping this item.");
                // Failed items are counted and dropped rather than aborting the batch; for example
                // 3 inputs with 1 failure store 2 rows and log one skip message.
                i++;
            } else {
                arrayList2.add(new DelayedLegacyInAppRecord(Objects.requireNonNull(optString), optInt, b2));
            }
        }
        // If every item failed there is nothing to write, so the call reports failure even though
        // the input was not empty.
        if (arrayList2.isEmpty()) {
            CleverTapLogger.logWithTag(str, "No delayed in-apps to save. All items failed encryption or parsing.");
            return false;
        }
        if (i > 0) {
            CleverTapLogger.logWithTag(str, "Skipped " + i + " delayed in-apps due to encryption failure");
        }
        LocalDatabase localDatabase = storeDependencies.dao.database;
        if (arrayList2.isEmpty()) {
            CleverTapLogger.log("DelayedLegacyInAppDAO: Empty batch insert list");
            return true;
        } else if (!localDatabase.hasSpaceLeft()) {
            CleverTapLogger.log("There is not enough space left on the device to store data, data discarded");
            return false;
        } else {
            CleverTapLogger.log("DelayedLegacyInAppDAO: Batch insert for " + arrayList2.size() + " delayed legacy in-apps");
            try {
                localDatabase.getWritableDatabase().beginTransaction();
                // One timestamp is taken per call, so every row in this batch shares the same
                // created_at.
                long currentTimeMillis = System.currentTimeMillis();
                for (DelayedLegacyInAppRecord delayedLegacyInAppRecord : arrayList2) {
                    CleverTapLogger.log("DelayedLegacyInAppDAO: Batch inserting " + delayedLegacyInAppRecord.inAppId);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("inAppId", delayedLegacyInAppRecord.inAppId);
                    contentValues.put("delay", Integer.valueOf(delayedLegacyInAppRecord.delay));
                    contentValues.put("data", delayedLegacyInAppRecord.data);
                    contentValues.put("created_at", Long.valueOf(currentTimeMillis));
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing on a
                    // unique constraint replaces the old one instead of failing the batch.
                    localDatabase.getWritableDatabase().insertWithOnConflict("delayedLegacyInApps", null, contentValues, 5);
                }
                // Marking the transaction successful before ending it is what commits the inserts;
                // an exception before this point skips it.
                localDatabase.getWritableDatabase().setTransactionSuccessful();
                localDatabase.getWritableDatabase().endTransaction();
                CleverTapLogger.log("DelayedLegacyInAppDAO: Batch insert completed successfully for " + arrayList2.size() + " items");
                return true;
            } catch (Exception e) {
                CleverTapLogger.logException("Failed to perform batch insert on table delayedLegacyInApps", e);
                try {
                    // Ending the transaction without marking it successful rolls back every insert
                    // from this call; a failure here is only logged and the method still returns
                    // false.
                    localDatabase.getWritableDatabase().endTransaction();
                } catch (Exception e2) {
                    CleverTapLogger.logException("Failed to end transaction on table delayedLegacyInApps", e2);
                }
                return false;
            }
        }
    }

    /**
     * Deletes every row with the given id; only SQLiteException is caught and logged, and with
     * dependencies unset nothing happens.
     */
    @Override
    public final void removeDelayedInApp(String str) {
        StoreDependencies storeDependencies = this.dependencies;
        if (storeDependencies != null) {
            DelayedLegacyInAppDao delayedLegacyInAppDao = storeDependencies.dao;
            try {
                CleverTapLogger.log("Removing delayed legacy in-app: " + str + " from delayedLegacyInApps");
                delayedLegacyInAppDao.database.getWritableDatabase().delete("delayedLegacyInApps", "inAppId = ?", new String[]{str});
            } catch (SQLiteException e) {
                CleverTapLogger.logException("Could not remove delayed legacy in-app from database delayedLegacyInApps.", e);
            }
        }
    }
}
