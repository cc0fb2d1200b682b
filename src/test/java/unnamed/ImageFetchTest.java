package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.priveno.PriveNoOkHttpProgressGlideModule;
import com.priveno.PriveNoViewModule;
import com.priveno.RnTestHost;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFetchTest {
  private final RnTestHost host = new RnTestHost();
  private final List<Object> results = Collections.synchronizedList(new ArrayList<>());

  @After
  public void stop() {
    host.server.stop(0);
  }

  private OkHttpDataFetcher fetch(String url, boolean forceReload) {
    OkHttpDataFetcher fetcher = new OkHttpDataFetcher(new ImageModel(url, null, false), PriveNoOkHttpProgressGlideModule.client(), forceReload);
    fetcher.loadData(SortKey.NORMAL, new DataFetcherCallback() {
      @Override
      public void onDataReady(Object data) {
        try (InputStream in = (InputStream) data) {
          results.add(in.readAllBytes().length);
        } catch (IOException e) {
          results.add(e);
        }
      }

      @Override
      public void onLoadFailed(Exception e) {
        results.add(e);
      }
    });
    return fetcher;
  }

  @Test
  public void downloadsOfOneUrlAreSharedCancelledAndGivenUpOnceDoneUnlessForced() throws Exception {
    String url = host.serve() + "/slow.png";
    GlideAccess.get(host.context);
    OkHttpDataFetcher first = fetch(url, false);
    fetch(url, false);
    RnTestHost.await(() -> results.size() == 2);
    assertEquals(results.get(0), results.get(1));
    assertEquals(1, host.hits.get());
    assertEquals(DataSourceType.DATA_DISK_CACHE, fetch(url, false).getDataSource());

    // Past the minute of recent files, the finished download is given up (its file deleted) and fetched again.
    DiskCacheManager.recentFiles.clear();
    fetch(url, false);
    RnTestHost.await(() -> results.size() == 4);
    assertEquals(2, host.hits.get());
    assertFalse(first.entry.dataFile.exists());
    fetch(url, true);
    RnTestHost.await(() -> results.size() == 5);
    assertEquals(2, host.hits.get());

    OkHttpDataFetcher cancelled = fetch(url + "?other", false);
    cancelled.cancel();
    Thread.sleep(500);
    assertEquals(5, results.size());
    synchronized (DiskCacheManager.entries) {
      assertNull(DiskCacheManager.entries.get(url + "?other"));
    }
  }

  @Test
  public void moduleLoadsWaitForADownloadSlotInTheOrderOfTheirPriority() throws Exception {
    String url = host.serve() + "/slow.png";
    GlideAccess.get(host.context);
    for (int i = 0; i < DiskCacheManager.MAX_RUNNING; i++) fetch(url + "?" + i, false);
    PriveNoViewModule.loadFile(host.context, new ImageModel(url + "?normal", null, false),
        new LoadOptions(SortKey.NORMAL.ordinal()), false, (file, error) -> results.add(file));
    RnTestHost.await(() -> {
      synchronized (DiskCacheManager.entries) {
        return !DiskCacheManager.queue.isEmpty();
      }
    });
    PriveNoViewModule.loadFile(host.context, new ImageModel(url + "?high", null, false),
        new LoadOptions(SortKey.HIGH.ordinal()), false, (file, error) -> results.add(file));
    RnTestHost.await(() -> results.size() == 6);
    assertTrue(host.requested.indexOf("/slow.png?high") < host.requested.indexOf("/slow.png?normal"));
  }

  @Test
  public void responsesLabelledImageButNotImagesAreDropped() throws Exception {
    String base = host.serve();
    GlideAccess.get(host.context);
    OkHttpClient client = PriveNoOkHttpProgressGlideModule.client();
    try {
      client.newCall(new Request.Builder().url(base + "/text").build()).execute();
      throw new AssertionError("a text body labelled image/png passed");
    } catch (IOException e) {
      assertEquals("Not an image (Content-Type: image/png)", e.getMessage());
    }
    assertTrue(client.newCall(new Request.Builder().url(base + "/img.png").build()).execute().isSuccessful());
    assertFalse(ImageSignatures.matches(5, "hello".getBytes()));
    assertTrue(ImageSignatures.matches(4, "<svg".getBytes()));
  }
}
