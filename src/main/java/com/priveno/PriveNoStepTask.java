/*
 * Runs one step of a preload or a download, chosen by type. Type 1 reads an image's size from a
 * cached file, then posts a type 0 step to the UI thread, which writes the size or an error into
 * the preload slot. Type 2 lowers the active-load count, drains the queue and resolves a promise
 * with a map. Any other type moves the work to the network executor as a PriveNoDispatchTask
 * download.
 */
package com.priveno;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.io.Serializable;

public final class PriveNoStepTask implements Runnable {

  public final int type;
  public final Object payload;
  public final Object extra;

  /**
   * Here the first value becomes payload and the second becomes extra; the other constructor
   * stores them the other way round.
   */
  public PriveNoStepTask(int i, Object o, Object o1) {
    type = i;
    payload = o;
    extra = o1;
  }

  /**
   * LoadCallbackRouter uses this with type 1, passing the router and the file; the type 1 step
   * uses it with type 0, passing itself and the size array.
   */
  public PriveNoStepTask(Object o, Serializable serializable, int i) {
    type = i;
    extra = o;
    payload = serializable;
  }

  @Override
  public final void run() {
    switch (type) {
      case 1:
        {
          // Reads the image size from the cached file, then reports it on the UI thread.
          LoadCallbackRouter router = (LoadCallbackRouter) this.extra;
          ReactApplicationContext ctx =
              (ReactApplicationContext)
                  ((PriveNoBatchTask) ((PriveNoLoadTask) router.target).owner).context;
          int[] result = PriveNoViewModule.readImageSize(ctx, (File) this.payload);
          UiThreadUtil.runOnUiThread(new PriveNoStepTask(this, result, 0));
          break;
        }
      case 0:
        {
          PriveNoStepTask task = (PriveNoStepTask) this.extra;
          // The slot is found by following extra back to the type 1 step, then to its router, then
          // to the load task.
          PreloadResultSlot slot =
              (PreloadResultSlot)
                  ((PriveNoLoadTask) ((LoadCallbackRouter) task.extra).target).context;
          WritableMap result;
          int[] dims = (int[]) this.payload;
          // A null size array from readImageSize is turned into an error result.
          if (dims != null) {
            result = PriveNoViewModule.sizeResult(dims[0], dims[1]);
          } else {
            result = PriveNoViewModule.errorResult("Failed to read the image's size");
          }
          slot.setResult(result);
          break;
        }
      case 2:
        // The count is lowered and the queue drained before the promise resolves, so the next load
        // is already started.
        PriveNoViewModule.setActiveCount(PriveNoViewModule.getActiveCount() - 1);
        PriveNoViewModule.drainQueue();
        ((Promise) this.payload).resolve((WritableMap) this.extra);
        break;
      default:
        PriveNoViewModule.getNetworkExecutor()
            .execute(
                new PriveNoDispatchTask(
                    this, 2));
        break;
    }
  }
}
