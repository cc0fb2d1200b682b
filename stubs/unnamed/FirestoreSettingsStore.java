// Stand-in for React Native Firebase's preferences store of the Firestore settings.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirestoreSettingsStore {
    public static FirestoreSettingsStore instance;
    private final SharedPreferences preferences;

    public FirestoreSettingsStore(Context context) {
        preferences = context.getSharedPreferences("io.invertase.firebase", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
