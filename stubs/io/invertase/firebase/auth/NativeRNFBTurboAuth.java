// Stand-in for React Native Firebase's auth module (a community module over Firebase Auth, not
// rebuilt): the R8-named members the phone sign-in callbacks use. h0/g0 keep the verification id
// and resend token, i0 is the executor sign-in results arrive on, k0 rejects a promise with a failure.
package io.invertase.firebase.auth;

import com.facebook.react.bridge.Promise;
import com.google.firebase.auth.PhoneAuthProvider;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import unnamed.VerificationFailure;

public final class NativeRNFBTurboAuth {
  public String verificationId;
  public PhoneAuthProvider.ForceResendingToken forceResendingToken;
  private final Executor executor = Executors.newSingleThreadExecutor();

  public static void h0(NativeRNFBTurboAuth auth, String verificationId) {
    auth.verificationId = verificationId;
  }

  public static void g0(NativeRNFBTurboAuth auth, PhoneAuthProvider.ForceResendingToken token) {
    auth.forceResendingToken = token;
  }

  public static Executor i0(NativeRNFBTurboAuth auth) {
    return auth.executor;
  }

  public static void k0(NativeRNFBTurboAuth auth, Promise promise, VerificationFailure failure) {
    promise.reject(failure.code, failure.getMessage(), failure);
  }
}
