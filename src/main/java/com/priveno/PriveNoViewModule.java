package com.priveno;

import android.content.Context;
import android.graphics.BitmapFactory;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.LoadOptions;
import unnamed.PreloadSourceSpec;
import unnamed.RequestManager;
import unnamed.SortKey;
import unnamed.SourceResolver;

/**
 * The image module JS calls: preload, disk-cache check, cached file (or fetch), and clearing the
 * memory and disk caches. Loads wait in one queue, at most MAX_ACTIVE at a time; every result is
 * a map ({width, height}, {path, uri}, {success} or {error}).
 */
public final class PriveNoViewModule extends ReactContextBaseJavaModule {
  public static final String NAME = "PriveNoViewModule";
  public static final int MAX_ACTIVE = 3;
  private static final ArrayDeque<Runnable> loadQueue = new ArrayDeque<>();
  private static int activeCount;
  private static final ExecutorService fileExecutor = Executors.newSingleThreadExecutor();
  private static final ExecutorService networkExecutor = Executors.newFixedThreadPool(3);

  public PriveNoViewModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Resolves an array with {width, height} or {error} per source. */
  @ReactMethod
  public void preload(ReadableArray sources, Promise promise) {
    UiThreadUtil.runOnUiThread(new PriveNoBatchTask(getReactApplicationContext(), sources, promise, 0));
  }

  /** Resolves {path, uri} when the URI's data is in the disk cache, else {error}. */
  @ReactMethod
  public void isCached(String uri, Promise promise) {
    fileExecutor.execute(new PriveNoBatchTask(getReactApplicationContext(), uri, promise, 1));
  }

  /** Resolves the cached file of a source; unless diskCacheOnly, loads it when absent. */
  @ReactMethod
  public void getCachedFile(ReadableMap source, boolean diskCacheOnly, Promise promise) {
    PreloadSourceSpec spec = new PreloadSourceSpec(source);
    if (!spec.hasUri()) {
      promise.resolve(errorResult("Invalid source: no uri"));
      return;
    }
    ReactApplicationContext context = getReactApplicationContext();
    PriveNoSource src = SourceResolver.resolve(context, spec);
    fileExecutor.execute(
        new PriveNoDiskLoadTask(context, src, buildOptions(context, src, spec), promise, diskCacheOnly));
  }

  @ReactMethod
  public void clearMemoryCache(Promise promise) {
    UiThreadUtil.runOnUiThread(new PriveNoCacheTask(getReactApplicationContext(), promise, 0));
  }

  @ReactMethod
  public void clearDiskCache(Promise promise) {
    fileExecutor.execute(new PriveNoCacheTask(getReactApplicationContext(), promise, 1));
  }

  /** Fetches the model's data into the disk cache off the main thread; the result comes on it. */
  public static void loadFile(Context context, Object model, LoadOptions options, boolean preload,
      unnamed.FileResultCallback callback) {
    networkExecutor.execute(() -> {
      File file = null;
      String error = null;
      try {
        file = RequestManager.loadData(context, model, false, options.priority, null);
      } catch (IOException | RuntimeException e) {
        error = e.getMessage() != null ? e.getMessage() : e.toString();
      }
      File result = file;
      String message = error;
      UiThreadUtil.runOnUiThread(() -> callback.onResult(result, message));
    });
  }


  public static File findCachedFile(Context context, Object model, LoadOptions options) {
    try {
      return RequestManager.loadData(context, model, true, options.priority, null);
    } catch (IOException e) {
      return null;
    }
  }

  public static LoadOptions buildOptions(ReactApplicationContext context, PriveNoSource source, PreloadSourceSpec spec) {
    return new LoadOptions((source.isRemote() ? SortKey.NORMAL : SortKey.HIGH).ordinal());
  }

  public static Runnable webCacheLoadTask(PriveNoSource source, Promise promise) {
    return new PriveNoStepTask(3, source, promise);
  }

  public static Runnable diskCacheLoadTask(
      ReactApplicationContext context, PriveNoSource source, LoadOptions options, Promise promise) {
    return new PriveNoLoadTask(context, source, options, promise);
  }

  public static int[] readImageSize(ReactApplicationContext context, File file) {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getPath(), bounds);
    return bounds.outWidth > 0 && bounds.outHeight > 0 ? new int[] {bounds.outWidth, bounds.outHeight} : null;
  }

  /** Hands the result to JS on the UI thread, freeing the load's place in the queue first. */
  public static void finish(Promise promise, WritableMap result) {
    UiThreadUtil.runOnUiThread(new PriveNoStepTask(2, promise, result));
  }

  public static Executor getFileExecutor() {
    return fileExecutor;
  }

  public static Executor getNetworkExecutor() {
    return networkExecutor;
  }

  public static ArrayDeque<Runnable> getLoadQueue() {
    return loadQueue;
  }

  public static int getActiveCount() {
    return activeCount;
  }

  public static void setActiveCount(int count) {
    activeCount = count;
  }

  /** Starts queued loads while fewer than MAX_ACTIVE run. */
  public static void drainQueue() {
    while (activeCount < MAX_ACTIVE && !loadQueue.isEmpty()) {
      activeCount++;
      loadQueue.poll().run();
    }
  }

  public static WritableMap errorResult(String message) {
    WritableMap map = Arguments.createMap();
    map.putString("error", message);
    return map;
  }

  public static WritableMap sizeResult(int width, int height) {
    WritableMap map = Arguments.createMap();
    map.putInt("width", width);
    map.putInt("height", height);
    return map;
  }

  public static WritableMap fileResult(File file) {
    WritableMap map = Arguments.createMap();
    map.putString("path", file.getAbsolutePath());
    map.putString("uri", "file://" + file.getAbsolutePath());
    return map;
  }

  public static WritableMap successResult() {
    WritableMap map = Arguments.createMap();
    map.putBoolean("success", true);
    return map;
  }

  public static WritableMap exceptionResult(Exception e) {
    return errorResult(e.getMessage() != null ? e.getMessage() : e.toString());
  }
}
