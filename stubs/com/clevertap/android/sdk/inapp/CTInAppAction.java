// Stand-in for the messaging SDK's in-app action (com.clevertap.android.sdk.inapp.CTInAppAction)
// under its R8 field names: a is the action's target, d the custom template it runs, if any.
package com.clevertap.android.sdk.inapp;

import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData;
import unnamed.ActionTarget;

public class CTInAppAction {
    public ActionTarget a;
    public CustomTemplateInAppData d;
}
