package com.google.firebase.auth;

/** Stand-in for Firebase Auth's phone provider (sign-in is a service here): only its resend token. */
public class PhoneAuthProvider {
    /** Token that lets a verification code be sent again. */
    public static class ForceResendingToken {
    }
}
