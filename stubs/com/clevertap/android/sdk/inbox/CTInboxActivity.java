// Stand-in for the messaging SDK's inbox activity (com.clevertap.android.sdk.inbox.CTInboxActivity):
// A() is the SDK instance's inbox client, null when the SDK has none.
package com.clevertap.android.sdk.inbox;

import android.app.Activity;
import unnamed.InAppTask;

public class CTInboxActivity extends Activity {
    public InAppTask client;

    public InAppTask A() {
        return client;
    }
}
