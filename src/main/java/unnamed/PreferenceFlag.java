/*
 * Boolean preference stored under one key of a PreferenceStore, with an in-memory copy kept in
 * value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceFlag {
    public boolean initialized;
    public boolean value;
    public final PreferenceStore store;
    public final String key;
    public final boolean defaultValue;

    public PreferenceFlag(PreferenceStore preferenceStore, String str, boolean z2) {
        this.store = preferenceStore;
        MathUtils.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = z2;
    }

    public final void setValue(boolean z2) {
        SharedPreferences.Editor editorEdit = this.store.preferences().edit();
        editorEdit.putBoolean(this.key, z2);
        // apply writes to disk in the background, so value is updated at once while the write may
        // still be pending.
        editorEdit.apply();
        this.value = z2;
    }
}
