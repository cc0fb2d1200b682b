// Stand-in for expo-app-metrics' SpanHandle: the JS-side span object; c is its recorder, d receives the
// finished record.
package expo.modules.appmetrics.spans;

import kotlin.jvm.functions.Function1;
import unnamed.SpanRecorder;

public class SpanHandle {
   public final SpanRecorder c;
   public final Function1 d;

   public SpanHandle(SpanRecorder recorder, Function1 onEnd) {
      this.c = recorder;
      this.d = onEnd;
   }
}
