// Stand-in for React Native's ReactHostInspectorTarget (the debugger's view of the host): it keeps
// the frame timings it is handed.
package com.facebook.react.runtime;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import java.util.ArrayList;
import java.util.List;

public class ReactHostInspectorTarget {
  public final List<FrameTimingSequence> frameTimings = new ArrayList<>();

  public void recordFrameTimings(FrameTimingSequence sequence) {
    frameTimings.add(sequence);
  }
}
