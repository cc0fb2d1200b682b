package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.priveno.PriveNoOkHttpProgressGlideModule;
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
  public void downloadsOfOneUrlAreSharedCancelledAndReusedUnlessForced() throws Exception {
    String url = host.serve() + "/slow.png";
    GlideAccess.get(host.context);
    fetch(url, false);
    fetch(url, false);
    RnTestHost.await(() -> results.size() == 2);
    assertEquals(results.get(0), results.get(1));
    assertEquals(1, host.hits.get());

    DiskCacheManager.recentFiles.clear();
    fetch(url, false);
    RnTestHost.await(() -> results.size() == 3);
    assertEquals(1, host.hits.get());
    fetch(url, true);
    RnTestHost.await(() -> results.size() == 4);
    assertEquals(2, host.hits.get());

    OkHttpDataFetcher cancelled = fetch(url + "?other", false);
    cancelled.cancel();
    Thread.sleep(500);
    assertEquals(4, results.size());
    synchronized (DiskCacheManager.entries) {
      assertNull(DiskCacheManager.entries.get(url + "?other"));
    }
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
