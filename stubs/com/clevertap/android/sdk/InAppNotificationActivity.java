// Stand-in for the messaging SDK's activity that hosts in-app messages
// (com.clevertap.android.sdk.InAppNotificationActivity): a plain Activity.
package com.clevertap.android.sdk;

import android.app.Activity;

public final class InAppNotificationActivity extends Activity {
}
