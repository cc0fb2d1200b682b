/*
 * Passes phone-number verification events to a React Native promise. When a code is sent, the
 * verification id and resend token are handed to the native auth module, and the promise resolves
 * with the id. On automatic verification, the credential goes to firebaseAuth and completion is
 * handled by a MultiListener that holds this callback and the promise. On failure, the event is
 * logged and passed to the module with the promise.
 */
package unnamed;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;

import io.invertase.firebase.auth.NativeRNFBTurboAuth;

public final class PhoneVerificationCallback extends PhoneAuthStateCallbacks {
    public final NativeRNFBTurboAuth nativeAuth;
    public final FirebaseAuth firebaseAuth;
    public final Promise promise;
    /**
     * Set to true only in onCodeSent, right after the promise is resolved.
     */
    public boolean resolved;

    public PhoneVerificationCallback(NativeRNFBTurboAuth nativeAuth, FirebaseAuth firebaseAuth, Promise promise) {
        this.nativeAuth = nativeAuth;
        this.firebaseAuth = firebaseAuth;
        this.promise = promise;
        this.resolved = false;
    }

    @Override
    public final void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        // The id and the token are passed to the module before the promise resolves.
        NativeRNFBTurboAuth.h0(nativeAuth, verificationId);
        NativeRNFBTurboAuth.g0(nativeAuth, forceResendingToken);
        WritableMap createMap = Arguments.createMap();
        createMap.putString("verificationId", verificationId);
        promise.resolve(createMap);
        this.resolved = true;
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential credential) {
        // The listener runs on the executor returned by i0, and it receives this callback, the
        // credential and the promise.
        firebaseAuth.j(credential).addOnCompleteListener(NativeRNFBTurboAuth.i0(nativeAuth), new MultiListener(18, this, credential, promise));
    }

    @Override
    public final void onVerificationFailed(VerificationFailure exception) {
        Log.d("Auth", "signInWithPhoneNumber:verification:failed");
        NativeRNFBTurboAuth.k0(nativeAuth, promise, exception);
    }
}
