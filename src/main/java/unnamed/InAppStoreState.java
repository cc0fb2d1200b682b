package unnamed;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The messaging SDK's stored in-app state (MultiLambda 10/11): its prefs, the cipher of the
 * stored lists, and each list once loaded.
 */
public final class InAppStoreState {
    public final SharedPreferences prefs;
    public final Encryptor cipher;
    public List delayedNotifications;
    public List notifications;

    public InAppStoreState(SharedPreferences prefs, Encryptor cipher) {
        this.prefs = prefs;
        this.cipher = cipher;
    }
}
