package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Sign-In's options (sign-in is a service here): l, its R8-named parser, reads
 * the stored JSON and throws JSONException when it is corrupt.
 */
public class GoogleSignInOptions {
    public final JSONObject json;

    public GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    public static GoogleSignInOptions l(String json) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(json));
    }
}
