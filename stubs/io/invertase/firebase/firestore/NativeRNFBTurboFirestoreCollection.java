// Stand-in for React Native Firebase's Firestore collection module: d settles a promise from a
// query task (its result, or the failure).
package io.invertase.firebase.firestore;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.google.android.gms.tasks.Task;

public class NativeRNFBTurboFirestoreCollection {
  public static void d(ReadableArray filters, Promise promise, Task task) {
    if (task.isSuccessful()) {
      promise.resolve(task.getResult());
    } else {
      Exception e = task.getException();
      promise.reject("firestore/unknown", e != null ? e.getMessage() : "Firestore task failed", e);
    }
  }
}
