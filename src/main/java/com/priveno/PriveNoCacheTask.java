/*
 * Clears Glide's caches on request and resolves the promise with either success or the caught
 * exception. Mode 0 clears the memory caches on the main thread; when Glide was never set up it
 * skips the work but still reports success. Any other mode clears the disk cache and then the web
 * cache, and it must run off the main thread.
 */
package com.priveno;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.IOException;

import unnamed.DiskCacheManager;
import unnamed.GlideAccess;
import unnamed.PooledArrayCache;
import unnamed.ThreadChecks;

public final class PriveNoCacheTask implements Runnable {

  public final int mode;
  public final ReactApplicationContext context;
  public final Promise promise;

  public PriveNoCacheTask(ReactApplicationContext rct, Promise p, int i) {
    mode = i;
    context = rct;
    promise = p;
  }

  @Override
  public final void run() {
    switch (mode) {
      default:
        {
          // Clears the disk cache and the web cache.
          Promise promise = this.promise;
          DiskCacheManager.checkThread();
          try {
            Glide glide =
                GlideAccess.get(this.context);
            glide.d.b();
            if (Looper.myLooper() == Looper.getMainLooper()) {
              throw new IllegalArgumentException("You must call this method on a background thread");
            }
            glide.a.f.a().clear();
          } catch (RuntimeException ex) {
            // The exception is returned as a resolved result rather than a rejection, and the
            // break skips clearing the web cache.
            promise.resolve(PriveNoViewModule.exceptionResult(ex));
            break;
          }
          DiskCacheManager.checkThread();
          try {
            PriveNoOkHttpProgressGlideModule.clearWebCache();
          } catch (IOException ignored) {
          }
          promise.resolve(PriveNoViewModule.successResult());
          break;
        }
      case 0:
        // Clears the memory caches, but only once Glide has been set up.
        try {
          // Glide.get would create Glide when none exists, so the check keeps this path from
          // setting Glide up just to clear caches.
          if (GlideAccess.initializing || GlideAccess.instance != null) {
            Glide glide =
                Glide.get(this.context);
            ThreadChecks.assertMainThread();
            glide.c.k(0L);
            glide.b.N();
            PooledArrayCache engine = (PooledArrayCache) glide.e;
            synchronized (engine) {
              // Evicting to size 0 empties the pool; the eviction holds the pool's own lock while
              // it runs.
              engine.evictToSize(0);
            }
          }
          this.promise.resolve(PriveNoViewModule.successResult());
          break;
        } catch (RuntimeException ex) {
          this.promise.resolve(PriveNoViewModule.exceptionResult(ex));
          break;
        }
    }
  }
}
