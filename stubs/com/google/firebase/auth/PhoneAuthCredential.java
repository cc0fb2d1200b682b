package com.google.firebase.auth;

/** Stand-in for Firebase Auth's phone credential (sign-in is a service here). */
public class PhoneAuthCredential {
    public final String verificationId;
    public final String smsCode;

    public PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
