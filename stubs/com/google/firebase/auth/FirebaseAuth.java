package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth (sign-in is a service and is not rebuilt): j, the R8 name of
 * signInWithCredential, answers with a failed task, as with no reachable sign-in server.
 */
public class FirebaseAuth {
    public Task<Object> j(PhoneAuthCredential credential) {
        return Tasks.forException(new IllegalStateException("Firebase Auth is not available"));
    }
}
