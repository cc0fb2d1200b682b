package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import com.priveno.RnTestHost;
import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.VideoSource;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderContinuationTest {
  private final RnTestHost host = new RnTestHost();
  private final Job job = JobKt.Job(null);
  private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job);

  private List<Object> download(String url) throws Exception {
    List<Object> got = Collections.synchronizedList(new ArrayList<>());
    new ImageLoaderContinuation(new URL(url), (kotlin.jvm.functions.Function1) b -> got.add(b == null ? "null" : b), null, 0)
        .invoke(scope, null);
    return got;
  }

  @Test
  public void downloadsABitmapOrNullAndNothingOnceCancelled() throws Exception {
    String base = host.serve();
    try {
      assertEquals(40, ((Bitmap) download(base + "/img.png").get(0)).getWidth());
      assertEquals("[null]", download(base + "/missing.png").toString());
      job.cancel(null);
      assertTrue(download(base + "/img.png").isEmpty());
    } finally {
      host.server.stop(0);
    }
  }

  @Test
  public void launchesTheFourCollectors() throws Exception {
    MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    SharedStream stream = new SharedStream(flow);
    ImageScope images = new ImageScope();
    new ImageLoaderContinuation(new ImageRequestSpec(StateFlowKt.MutableStateFlow(stream)), images, null, 1)
        .invoke(scope, null);
    flow.tryEmit("frame");
    for (int i = 0; i < 200 && images.items.size() < 4; i++) Thread.sleep(10);
    // Collectors 0 to 2 add the stream once; collector 3 adds what the stream emits.
    assertEquals(3, Collections.frequency(images.items, stream));
    assertTrue(images.items.contains("frame"));
    job.cancel(null);
  }

  @Test
  public void showsTheBitmapOrThePlaceholderAndSetsVideoSources() {
    ImageView view = new ImageView(host.context);
    ColorDrawable placeholder = new ColorDrawable(0xff888888);
    ImageTarget target = new ImageTarget(view, placeholder);
    new ImageLoaderContinuation(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), target, view, null, 4).invoke(scope, null);
    assertTrue(view.getDrawable() instanceof BitmapDrawable);
    new ImageLoaderContinuation(null, target, view, null, 4).invoke(scope, null);
    assertSame(placeholder, view.getDrawable());

    VideoPlayer player = new VideoPlayer();
    VideoSource source = new VideoSource("https://127.0.0.1/v.mp4");
    int[] told = {0};
    new ImageLoaderContinuation(player, source, (PlaybackListener) () -> told[0]++, null, 5).invoke(scope, null);
    assertSame(source, player.o);
    assertEquals(1, told[0]);
    new ImageLoaderContinuation(player, null, null, null, 5).invoke(scope, null);
    assertNull(player.o);
  }
}
