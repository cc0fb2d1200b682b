// Stand-in for expo-app-metrics' SessionSharedObject: the session shared with JS; e is its id, g its type,
// h its start time.
package expo.modules.appmetrics.storage;

import kotlinx.coroutines.CoroutineScope;

public class SessionSharedObject {
   public final Object storage;
   public final CoroutineScope scope;
   public final String e;
   public final String g;
   public final Long h;
   public final Object metadata;
   public final Object options;

   public SessionSharedObject(Object storage, CoroutineScope scope, String id, Object metadata, Object options) {
      this.storage = storage;
      this.scope = scope;
      this.e = id;
      this.g = "main";
      this.h = System.currentTimeMillis();
      this.metadata = metadata;
      this.options = options;
   }
}
