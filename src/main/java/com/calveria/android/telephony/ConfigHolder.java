/*
 * Contract for a component that is configured by a string map and exposes a token and a status.
 */
package com.calveria.android.telephony;

import java.util.Map;

public interface ConfigHolder {
   void reset();

   String getToken();

   int getStatus();

   void setConfig(Map<String, String> config);

   void refresh();
}
