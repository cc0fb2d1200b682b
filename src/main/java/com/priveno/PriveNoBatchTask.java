/*
 * Runs one of three jobs, chosen by which constructor built it. In the batch job, each source with
 * no uri, with disk caching off, or with an empty resolved URI gets an error straight away. Each
 * valid source is queued as a load task whose PreloadResultSlot reports back through one shared
 * completion task. The load queue is drained only once every item has been handled.
 */
package com.priveno;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.util.ArrayDeque;

import unnamed.CacheKeySource;
import unnamed.CacheKeyUrl;
import unnamed.DebugLog;
import unnamed.GlideAccess;
import unnamed.ImageModel;
import unnamed.LoadOptions;
import unnamed.PreloadCompletionTask;
import unnamed.PreloadSourceSpec;
import unnamed.QueuedLoadTask;
import unnamed.RequestManager;
import unnamed.SourceResolver;

// Mode 0 preloads a batch of sources, 1 looks up a cache key on disk, 2 retries a view's load.
public final class PriveNoBatchTask implements Runnable {

  public final int mode;
  /**
   * Holds the React context in modes 0 and 1, and the view manager in mode 2.
   */
  public final Object context;
  /**
   * Holds the sources array in mode 0, the key's URI string in mode 1, and the request manager in
   * mode 2.
   */
  public final Object args;
  /**
   * Holds the promise to settle in modes 0 and 1, and the view itself in mode 2.
   */
  public final Object promise;

  /**
   * Builds the mode 2 task that retries a view's load with the given manager and request manager.
   */
  public PriveNoBatchTask(PriveNoView fv, PriveNoViewManager ivm, RequestManager p) {
    mode = 2;
    promise = fv;
    context = ivm;
    args = p;
  }

  public PriveNoBatchTask(ReactApplicationContext ctx, Object o, Promise p, int i) {
    mode = i;
    context = ctx;
    args = o;
    promise = p;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 1:
        {
          ReactApplicationContext ctx = (ReactApplicationContext) this.context;
          String uriString = (String) this.args;
          Promise promise = (Promise) this.promise;
          // The key joins a prefixed copy of the URI, the default headers and the bare URI. The
          // promise is resolved in both outcomes, with a file result or an error map, and never
          // rejected.
          CacheKeyUrl key =
              new CacheKeyUrl(
                  "fast-image-cache-key:".concat(uriString), ImageModel.DEFAULT_HEADERS, uriString);
          File result =
              PriveNoViewModule.findCachedFile(
                  ctx, new CacheKeySource(key), new LoadOptions(0));
          if (result != null) {
            promise.resolve(PriveNoViewModule.fileResult(result));
            break;
          } else {
            promise.resolve(PriveNoViewModule.errorResult("Not in the disk cache"));
            break;
          }
        }
      case 0:
        {
          ReactApplicationContext ctx = (ReactApplicationContext) this.context;
          ReadableArray items = (ReadableArray) this.args;
          Promise promise = (Promise) this.promise;
          GlideAccess.get(ctx);
          // The item count is kept in a one-element array so that it can be shared with the
          // completion task.
          int[] remaining = new int[] {items.size()};
          // There is one entry per input item, in input order, so result i always belongs to
          // source i.
          WritableMap[] results = new WritableMap[remaining[0]];
          PreloadCompletionTask onComplete =
              new PreloadCompletionTask(this, remaining, results, false, 3);
          int i = 0;
          while (true) {
            int count = items.size();
            if (i >= count) break;
            // An entry that is not a map, such as a string, becomes null and is reported below as
            // having no uri.
            ReadableMap map =
                items.getType(i) == ReadableType.Map ? items.getMap(i) : null;
            PreloadSourceSpec config =
                map != null ? new PreloadSourceSpec(map) : null;
            // Invalid entries fill their slot and run the completion task directly, without going
            // through PreloadResultSlot, so the active-load count is not touched.
            if (config == null || !config.hasUri()) {
              results[i] = PriveNoViewModule.errorResult("Invalid source: no uri");
              onComplete.run();
            } else if (!config.diskCache) {
              results[i] =
                  PriveNoViewModule.errorResult(
                      "The source has diskCache: false, so it isn't kept on disk");
              onComplete.run();
            } else {
              PriveNoSource source = SourceResolver.resolve(ctx, config);
              if (!source.getUri().toString().isEmpty()) {
                LoadOptions options = PriveNoViewModule.buildOptions(ctx, source, config);
                if (DebugLog.enabled) {
                  DebugLog.log(
                      "load",
                      "preload",
                      source.getSourceForLoad());
                }
                PreloadResultSlot slot = new PreloadResultSlot(results, i, onComplete);
                // Sources that are memory-cached, web-cached or local get a QueuedLoadTask. Remote
                // sources with neither cache flag are loaded to a file by PriveNoLoadTask, which
                // then reads the size.
                if (source.isMemoryCache() || source.isWebCache() || !source.isRemote()) {
                  QueuedLoadTask callback =
                      new QueuedLoadTask(this, source, options, slot, 3);
                  ArrayDeque<Runnable> q = PriveNoViewModule.getLoadQueue();
                  // For a remote source that is not web-cached, the callback is wrapped in a
                  // PendingLoad. LoadCallbackRouter mode 1 runs that callback only after a file
                  // has arrived.
                  boolean needsPending = !source.isWebCache() && source.isRemote();
                  q.add(
                      needsPending
                          ? new PendingLoad(this, source, options, slot, callback)
                          : callback);
                } else {
                  PriveNoViewModule.getLoadQueue()
                      .add(new PriveNoLoadTask(this, source, options, slot));
                }
              } else {
                results[i] =
                    PriveNoViewModule.errorResult(
                        "Invalid source: can't resolve ".concat(String.valueOf(config.uri)));
                onComplete.run();
              }
            }
            i++;
          }
          // An empty batch never reaches the completion task, so it resolves an empty array here.
          // Otherwise the promise is not resolved here, and draining the queue starts the loads.
          if (items.size() == 0) {
            promise.resolve(Arguments.createArray());
            break;
          } else {
            PriveNoViewModule.drainQueue();
            break;
          }
        }
      default:
        {
          PriveNoView fv = (PriveNoView) this.promise;
          // The retry happens only while the view is still flagged as waiting, and the flag is
          // cleared before loading, so each wait leads to at most one retry.
          if (fv.waitingForLayout) {
            fv.waitingForLayout = false;
            fv.layoutRetried = true;
            fv.loadImage((PriveNoViewManager) this.context, (RequestManager) this.args);
            break;
          } else {
            break;
          }
        }
    }
  }
}
