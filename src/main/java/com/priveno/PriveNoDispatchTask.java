/*
 * Carries a step of a load chain onto another thread. Type 1 queues either a web-cache or a
 * disk-cache load for a task whose cache lookup missed, then drains the queue. The remaining type
 * downloads a source into the web cache and settles its promise with the file that was stored.
 */
package com.priveno;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;

/**
 * The type sets what payload holds: 0 a key string, 1 a PriveNoDiskLoadTask, anything else a
 * PriveNoStepTask.
 */
public final class PriveNoDispatchTask implements Runnable {
  public final int type;
  public final Object payload;

  public PriveNoDispatchTask(Object o, int i) {
    type = i;
    payload = o;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        PriveNoViewManager.processKey((String) payload);
        break;
      case 1:
        {
          PriveNoDiskLoadTask task = (PriveNoDiskLoadTask) payload;
          ArrayDeque<Runnable> queue = PriveNoViewModule.getLoadQueue();
          PriveNoSource src = task.source;
          Promise promise = task.promise;
          // This uses the same web-cache flag that chose the lookup path in PriveNoDiskLoadTask.
          queue.add(
              src.isWebCache()
                  ? PriveNoViewModule.webCacheLoadTask(src, promise)
                  : PriveNoViewModule.diskCacheLoadTask(
                      task.context, src, task.options, promise));
          PriveNoViewModule.drainQueue();
          break;
        }
      default:
        {
          // Downloads the source into the web cache and reports where it was stored.
          PriveNoStepTask task = (PriveNoStepTask) payload;
          PriveNoSource src = (PriveNoSource) task.payload;
          WritableMap result;
          try {
            // This blocks on the network; PriveNoStepTask schedules this type on the network
            // executor.
            PriveNoOkHttpProgressGlideModule.downloadToWebCache(src.getGlideUrl());
            File file =
                PriveNoOkHttpProgressGlideModule.webCacheFile(src.getUri().toString());
            // When the download succeeds but no file is found, that is reported as an error map
            // rather than thrown.
            result =
                file != null
                    ? PriveNoViewModule.fileResult(file)
                    : PriveNoViewModule.errorResult(
                        "Not stored in the disk cache (the server doesn't allow caching it)");
          } catch (IOException e) {
            // When an exception has no message, toString still gives at least its class name.
            result =
                PriveNoViewModule.errorResult(
                    e.getMessage() != null ? e.getMessage() : e.toString());
          }
          // Success and failure both end here; the step task's extra value is the promise to
          // settle.
          PriveNoViewModule.finish((Promise) task.extra, result);
          break;
        }
    }
  }
}
