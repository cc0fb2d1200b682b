// Stand-in for React Native Firebase's Firestore module (a community module, not rebuilt): c is its
// R8-named completion of a promise from a Firestore task.
package io.invertase.firebase.firestore;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

public class NativeRNFBTurboFirestore {
  public static void c(NativeRNFBTurboFirestore module, Promise promise, Task task) {
    if (task.isSuccessful()) {
      promise.resolve(null);
    } else {
      Exception e = task.getException();
      promise.reject("firestore/unknown", e != null ? e.getMessage() : "Firestore task failed", e);
    }
  }
}
