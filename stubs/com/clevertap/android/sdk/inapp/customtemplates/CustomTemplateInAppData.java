// Stand-in for the messaging SDK's custom-template data of an in-app message
// (com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData): a is the template name.
package com.clevertap.android.sdk.inapp.customtemplates;

public class CustomTemplateInAppData {
    public String a;

    public CustomTemplateInAppData(String templateName) {
        this.a = templateName;
    }
}
