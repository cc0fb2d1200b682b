package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Play services app-set ID kept on the device: the ID and its last-used time in one file. */
public final class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public static void touchLastUsedTime(Context context) throws AppSetIdStorageException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdStorageException("Failed to store the app set ID last used time.");
        }
    }
}
