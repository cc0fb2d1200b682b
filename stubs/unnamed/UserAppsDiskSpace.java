package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play-services app-set id client that TaskFetcher asks (there are no Play services here):
 * the app's own scope (1) and an id kept in the app's prefs, made once.
 */
public final class UserAppsDiskSpace {
    private final Context context;

    public UserAppsDiskSpace(Context context) {
        this.context = context;
    }

    public Task<DiskSpaceInfo> requestInfo() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("app_set", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Tasks.forResult(new DiskSpaceInfo(1, id));
    }
}
