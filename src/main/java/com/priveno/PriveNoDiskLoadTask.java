/*
 * Looks up a source's cached file and resolves the promise with its path. The disk cache is
 * checked first, unless the source uses web caching, and the web cache is then checked by URI. On
 * a miss it reports an error when only the disk cache may be used. Otherwise it posts a type 1
 * PriveNoDispatchTask to the UI thread, which queues a real load built from this task's fields.
 */
package com.priveno;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;

import java.io.File;

import unnamed.DebugLog;
import unnamed.GlideAccess;
import unnamed.LoadOptions;

public final class PriveNoDiskLoadTask implements Runnable {

  public final ReactApplicationContext context;
  public final PriveNoSource source;
  public final LoadOptions options;
  public final Promise promise;
  public final boolean diskCacheOnly;

  public PriveNoDiskLoadTask(
      ReactApplicationContext ctx, PriveNoSource src, LoadOptions o, Promise p, boolean b) {
    this.context = ctx;
    this.source = src;
    this.options = o;
    this.promise = p;
    this.diskCacheOnly = b;
  }

  @Override
  public final void run() {
    ReactApplicationContext ctx = this.context;
    GlideAccess.get(ctx).d.b();
    File result = null;
    if (!this.source.isWebCache()) {
      result =
          PriveNoViewModule.findCachedFile(
              ctx, this.source.getSourceForLoad(), this.options);
    }
    // This lookup also runs after a disk miss, so a source that is not web-cached is looked up a
    // second time, in the web cache.
    if (result == null) {
      result =
          PriveNoOkHttpProgressGlideModule.webCacheFile(this.source.getUri().toString());
    }
    if (result != null) {
      this.promise.resolve(PriveNoViewModule.fileResult(result));
    } else if (this.diskCacheOnly) {
      this.promise.resolve(PriveNoViewModule.errorResult("Not in the disk cache"));
    } else {
      if (DebugLog.enabled) {
        DebugLog.log("load", "cache-path", this.source.getSourceForLoad());
      }
      // Not cached yet: queue a load from the UI thread.
      UiThreadUtil.runOnUiThread(
          new PriveNoDispatchTask(this, 1));
    }
  }
}
