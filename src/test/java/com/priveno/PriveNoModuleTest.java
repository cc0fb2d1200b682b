package com.priveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.DiskCacheLimits;
import unnamed.GlideOptionsBuilder;

@RunWith(RobolectricTestRunner.class)
public class PriveNoModuleTest {
  private final RnTestHost host = new RnTestHost();
  private final PriveNoViewModule module = (PriveNoViewModule) host.reactHost.getNativeModule("PriveNoViewModule");

  @After
  public void stop() {
    if (host.server != null) host.server.stop(0);
  }

  private Object isCached(String uri) throws InterruptedException {
    RnTestHost.Result result = new RnTestHost.Result();
    module.isCached(uri, result);
    return result.get();
  }

  @Test
  public void preloadGivesSizesOrErrorsAndFillsTheDiskCache() throws Exception {
    String base = host.serve();
    RnTestHost.Result result = new RnTestHost.Result();
    module.preload(JavaOnlyArray.of(JavaOnlyMap.of("uri", base + "/img.png"), JavaOnlyMap.of("uri", base + "/missing"),
        JavaOnlyMap.of(), JavaOnlyMap.of("uri", base + "/a", "diskCache", false),
        JavaOnlyMap.of("uri", base + "/img.png?m", "cache", "memory"), "not a map"), result);
    assertEquals("[{width=40.0, height=20.0}, {error=Request failed with status code: 404},"
        + " {error=Invalid source: no uri}, {error=The source has diskCache: false, so it isn't kept on disk},"
        + " {width=40.0, height=20.0}, {error=Invalid source: no uri}]", result.get().toString());
    assertTrue(((ReadableMap) isCached(base + "/img.png")).getString("path").endsWith(".0"));
    assertEquals("{error=Not in the disk cache}", isCached(base + "/other.png").toString());
    RnTestHost.Result empty = new RnTestHost.Result();
    module.preload(JavaOnlyArray.of(), empty);
    assertEquals("[]", empty.get().toString());
  }

  @Test
  public void cachedFileIsFetchedOnceThenServedAndClearingEmptiesTheCaches() throws Exception {
    String base = host.serve();
    RnTestHost.Result onlyDisk = new RnTestHost.Result();
    module.getCachedFile(JavaOnlyMap.of("uri", base + "/img.png"), true, onlyDisk);
    assertEquals("{error=Not in the disk cache}", onlyDisk.get().toString());
    for (String cache : new String[] {"disk", "web"}) {
      RnTestHost.Result fetched = new RnTestHost.Result();
      module.getCachedFile(JavaOnlyMap.of("uri", base + "/img.png", "cache", cache), false, fetched);
      assertTrue(fetched.get().toString(), ((ReadableMap) fetched.get()).hasKey("path"));
    }
    int hits = host.hits.get();
    RnTestHost.Result again = new RnTestHost.Result();
    module.getCachedFile(JavaOnlyMap.of("uri", base + "/img.png", "cache", "web"), true, again);
    assertTrue(((ReadableMap) again.get()).hasKey("path"));
    assertEquals(hits, host.hits.get());

    RnTestHost.Result memory = new RnTestHost.Result();
    module.clearMemoryCache(memory);
    assertEquals("{success=true}", memory.get().toString());
    RnTestHost.Result disk = new RnTestHost.Result();
    module.clearDiskCache(disk);
    assertEquals("{success=true}", disk.get().toString());
    assertEquals("{error=Not in the disk cache}", isCached(base + "/img.png").toString());
    assertEquals(null, PriveNoOkHttpProgressGlideModule.webCacheFile(base + "/img.png"));
    // The disk cache is never cleared on the main thread.
    RnTestHost.Result onMain = new RnTestHost.Result();
    new PriveNoCacheTask(host.context, onMain, 1).run();
    assertEquals("{error=You must call this method on a background thread}", onMain.get().toString());
  }

  @Test
  public void diskCacheSizeComesFromPrefThenMetaDataThenDefault() throws Exception {
    Context context = host.context;
    GlideOptionsBuilder builder = new GlideOptionsBuilder();
    new PriveNoGlideModule().applyOptions(context, builder);
    assertEquals(262_144_000L, builder.diskCacheFactory.maxSize);
    Bundle metaData = new Bundle();
    metaData.putString("priveno.MAX_DISK_SIZE", " 1048576 ");
    shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .applicationInfo.metaData = metaData;
    new PriveNoGlideModule().applyOptions(context, builder);
    assertEquals(1_048_576L, builder.diskCacheFactory.maxSize);
    context.getSharedPreferences("fast-image-cache-limits", 0).edit().putLong("maxDiskSize", -5).commit();
    new PriveNoGlideModule().applyOptions(context, builder);
    assertEquals(Long.MAX_VALUE, builder.diskCacheFactory.maxSize);
    assertEquals(0L, DiskCacheLimits.maxDiskSize);
  }
}
