package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import unnamed.Store;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Firebase is not served here), with
 * the members that the app's token code calls under their R8 names: b the context, d the Play
 * services check, j the app version, e() the subtype, i(token, ...) the new-token hook, d(context)
 * the token store.
 */
public class FirebaseMessaging {
    public static final String NEW_TOKEN_ACTION = "com.google.firebase.messaging.NEW_TOKEN";
    public final Context b;
    public final PlayServices d;
    public final AppVersion j;

    public FirebaseMessaging(Context context) {
        this.b = context;
        this.d = new PlayServices(context);
        this.j = new AppVersion(context);
    }

    public static Store d(Context context) {
        return new Store(context);
    }

    /** Subtype of the default app. */
    public String e() {
        return "";
    }

    /** New-token hook: tells the app's messaging service about the token. */
    public void i(String token, boolean fromRefresh) {
        Intent intent = new Intent(NEW_TOKEN_ACTION).setPackage(this.b.getPackageName()).putExtra("token", token);
        this.b.sendBroadcast(intent);
    }

    /** Whether Google Play services is installed (p). */
    public static final class PlayServices {
        private final Context context;

        PlayServices(Context context) {
            this.context = context;
        }

        public boolean p() {
            try {
                this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    /** The app's version code as text (e). */
    public static final class AppVersion {
        private final Context context;

        AppVersion(Context context) {
            this.context = context;
        }

        public String e() {
            try {
                return String.valueOf(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }
}
