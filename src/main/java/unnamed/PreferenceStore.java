package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Measurement's preference store: the SharedPreferences that its flags persist to. */
public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public SharedPreferences preferences() {
        return this.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
