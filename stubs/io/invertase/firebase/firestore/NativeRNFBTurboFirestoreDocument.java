// Stand-in for React Native Firebase's Firestore document module: p passes a get task's result on,
// f runs a batch of writes (none reach a server here, so it completes at once).
package io.invertase.firebase.firestore;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

public class NativeRNFBTurboFirestoreDocument {
  public static Object p(ReadableMap options, Source source, Task task) {
    return task.getResult();
  }

  public static Task<Void> f(FirebaseFirestore firestore, ReadableArray writes) {
    return Tasks.forResult(null);
  }
}
