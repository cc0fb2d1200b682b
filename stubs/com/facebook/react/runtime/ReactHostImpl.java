// Stand-in for React Native's bridgeless ReactHostImpl with the R8 member names the code uses:
// x (pending destroy task), d (host executor), n (state tracker, s = enterState), u (frame timings
// observer), g(reason) (start a reload), c() (current activity). No JS runtime is started; a reload
// completes at once with the host.
package com.facebook.react.runtime;

import android.app.Activity;
import android.util.Log;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import unnamed.TaskChain;

public class ReactHostImpl {
  public TaskChain x;
  public final Executor d = Executors.newSingleThreadExecutor();
  public final StateTracker n = new StateTracker();
  public FrameTimingsObserver u;
  public Activity currentActivity;
  public int reloads;

  public TaskChain g(String reason) {
    n.s("reload()", reason);
    reloads++;
    return TaskChain.forResult(this);
  }

  public Activity c() {
    return currentActivity;
  }

  public static final class StateTracker {
    public String lastState;

    /** enterState */
    public void s(String method, String message) {
      lastState = method + ": " + message;
      Log.d("ReactHost", lastState);
    }
  }
}
