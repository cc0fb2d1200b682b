/*
 * Settings source: load hands a KeyValuePair or failure to the callback.
 */
package com.calveria.android.config;

import com.calveria.android.Callback2;
import com.calveria.android.internal.KeyValuePair;

public interface SettingsSource {
  void load(Callback2<KeyValuePair> callback);
}
