// Stand-in for the messaging SDK's in-app button data
// (com.clevertap.android.sdk.inapp.CTInAppNotificationButton): text and colours of one button.
package com.clevertap.android.sdk.inapp;

public class CTInAppNotificationButton {
    public final String text;
    public final String textColor;
    public final String backgroundColor;

    public CTInAppNotificationButton(String text, String textColor, String backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
