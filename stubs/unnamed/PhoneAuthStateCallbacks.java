// Stand-in for Firebase Auth's PhoneAuthProvider.OnVerificationStateChangedCallbacks.
package unnamed;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public abstract class PhoneAuthStateCallbacks {
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {}

    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(VerificationFailure exception);
}
