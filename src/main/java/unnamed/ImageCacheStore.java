package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** When each cached file expires (epoch ms), kept in the SDK's preferences. */
public final class ImageCacheStore {
    public final SharedPreferences preferences;

    public ImageCacheStore(Context context) {
        preferences = context.getSharedPreferences("clevertap_file_expiry", Context.MODE_PRIVATE);
    }

    public void put(ImageKey key, Long expiresAt) {
        preferences.edit().putLong(key.url, expiresAt).apply();
    }

    public Long get(ImageKey key) {
        return preferences.contains(key.url) ? preferences.getLong(key.url, 0) : null;
    }
}
