// Stand-in for the messaging SDK's in-app message data
// (com.clevertap.android.sdk.inapp.CTInAppNotification): what an interstitial shows. Colours are
// strings such as "#RRGGBB".
package com.clevertap.android.sdk.inapp;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class CTInAppNotification {
    public boolean isTablet;
    public String backgroundColor;
    public String title;
    public String titleColor;
    public String message;
    public String messageColor;
    public final ArrayList<CTInAppNotificationButton> buttons = new ArrayList<>();
    public boolean showCloseButton;
    /** The message's image, or null when it has none. */
    public Bitmap image;
    /** R8 names: C the reason the message can't be shown (null when it can), u its custom template, f its JSON. */
    public Object C;
    public com.clevertap.android.sdk.inapp.customtemplates.CustomTemplateInAppData u;
    public Object f;
}
