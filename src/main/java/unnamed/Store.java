package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Firebase Messaging's token store: one SharedPreferences entry per token key. */
public final class Store {
    public final SharedPreferences preferences;

    public Store(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** Key of the token of an app (subtype) for a sender (entity). */
    public static String createTokenKey(String subtype, String entity) {
        return subtype + "|T|" + entity;
    }
}
