package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the auth module, chosen by kind. Kind 18 (phone sign-in with the
 * auto-retrieved credential): resolves {verificationId, code} of the credential, or rejects
 * with the task's failure.
 */
public final class MultiListener implements OnCompleteListener<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Promise promise;

    public MultiListener(int kind, Object first, Object second, Promise promise) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.promise = promise;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            promise.reject("auth/unknown", e != null ? e.getMessage() : "Sign-in failed", e);
            return;
        }
        com.google.firebase.auth.PhoneAuthCredential credential = (com.google.firebase.auth.PhoneAuthCredential) second;
        WritableMap map = Arguments.createMap();
        map.putString("verificationId", credential.verificationId);
        map.putString("code", credential.smsCode);
        promise.resolve(map);
    }
}
