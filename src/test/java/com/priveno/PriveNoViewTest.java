package com.priveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import com.facebook.react.bridge.JavaOnlyMap;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AnimatedRepeatStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PriveNoViewTest {
  private final RnTestHost host = new RnTestHost();
  private final PriveNoViewManager manager = (PriveNoViewManager) host.reactHost.getViewManager("PriveNoView");
  private final List<Object> states = new ArrayList<>();

  @After
  public void stop() {
    if (host.server != null) host.server.stop(0);
  }

  private PriveNoView show(JavaOnlyMap props) {
    PriveNoView view = manager.createView(7, host.themed);
    manager.setStateUpdater(view, states::add);
    view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 100, 100);
    manager.updateProperties(view, props);
    return view;
  }

  @Test
  public void showsImageFromPropsWithEventsStateAndObjectFit() throws Exception {
    String base = host.serve();
    PriveNoView view = show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/img.png"),
        "objectFit", "scale-down", "autoSize", 2));
    RnTestHost.await(() -> host.events.size() >= 3);
    assertEquals("[onPriveNoLoadStart {}, onPriveNoLoad {width=40.0, height=20.0, source=REMOTE},"
        + " onPriveNoLoadEnd {ok=true}]", host.events.toString());
    assertEquals("[{width=40.0, height=20.0}]", states.toString());
    assertEquals(100, view.overrideWidth);
    assertTrue(view.getDrawable() instanceof BitmapDrawable);
    // Decoded at its own size: the red half ends sharp at x 19.
    assertEquals(Color.RED, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(19, 10));
    // scale-down keeps 40x20 and centres it in the 100x100 box.
    float[] origin = {0, 0};
    view.getImageMatrix().mapPoints(origin);
    assertEquals(30f, origin[0], 0f);
    assertEquals(40f, origin[1], 0f);
  }

  @Test
  public void picksTheSourceThatBestFitsTheViewSize() throws Exception {
    String base = host.serve();
    PriveNoView view = show(JavaOnlyMap.of("source", com.facebook.react.bridge.JavaOnlyArray.of(
        JavaOnlyMap.of("uri", base + "/img.png?small", "width", 20, "height", 10),
        JavaOnlyMap.of("uri", base + "/img.png?big", "width", 100, "height", 50))));
    RnTestHost.await(() -> host.events.size() >= 3);
    assertEquals(1, view.selectedSourceIndex);
    assertEquals("[/img.png?big]", host.requested.toString());
  }

  @Test
  public void badSourcesGiveErrorEvents() throws Exception {
    String base = host.serve();
    show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/missing.png")));
    RnTestHost.await(() -> host.events.size() >= 3);
    assertEquals("onPriveNoError {error=Request failed with status code: 404}", host.events.get(1));
    assertEquals("onPriveNoLoadEnd {ok=false, error=Request failed with status code: 404}", host.events.get(2));
    host.events.clear();
    show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", "no-such-drawable")));
    assertEquals("[onPriveNoError {error=Invalid source: {uri=no-such-drawable}}, "
        + "onPriveNoLoadEnd {ok=false, error=Invalid source: {uri=no-such-drawable}}]", host.events.toString());
  }

  @Test
  public void placeholdersFromDataUriAndThumbHashAreSmallAndCached() throws Exception {
    String dataUri = "data:image/png;base64," + Base64.encodeToString(RnTestHost.png(64, 32), Base64.NO_WRAP);
    PriveNoView view = show(JavaOnlyMap.of("placeholder", dataUri));
    Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
    assertEquals(32, shown.getWidth());
    assertEquals(16, shown.getHeight());
    PriveNoView thumb = show(JavaOnlyMap.of("source", JavaOnlyMap.of("thumbhash", "1QcSHQRnh493V4dIh4eXh1h4kJUI")));
    Bitmap hash = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
    assertEquals(32, Math.max(hash.getWidth(), hash.getHeight()));
    assertSame(hash, unnamed.ImageDecoder.cache.get("1QcSHQRnh493V4dIh4eXh1h4kJUI"));
    // A key too short to decode shows nothing and is not decoded again.
    PriveNoView bad = show(JavaOnlyMap.of("placeholder", "AAAA"));
    assertNull(bad.getDrawable());
    assertEquals("AAAA", bad.pendingSourceKey);
  }

  @Test
  public void reloadCommandLoadsAgain() throws Exception {
    String base = host.serve();
    PriveNoView view = show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/img.png")));
    RnTestHost.await(() -> host.events.size() >= 3);
    manager.receiveCommand(view, "reload", null);
    RnTestHost.await(() -> host.events.size() >= 6);
    assertEquals("onPriveNoLoadStart {}", host.events.get(3));
    assertEquals("onPriveNoLoadEnd {ok=true}", host.events.get(5));
  }

  @Test
  public void removedPropsFallBackToTheirDefaults() {
    PriveNoView view = show(JavaOnlyMap.of("objectFit", "fill", "loopCount", 3, "downsample", false,
        "objectPositionX", 0.2, "tintColor", 0xff00ff00));
    assertEquals(android.widget.ImageView.ScaleType.FIT_XY, view.baseScaleType);
    assertTrue(view.getColorFilter() != null);
    JavaOnlyMap removed = new JavaOnlyMap();
    for (String name : new String[] {"objectFit", "loopCount", "downsample", "objectPositionX", "tintColor"}) {
      removed.putNull(name);
    }
    manager.updateProperties(view, removed);
    assertEquals(android.widget.ImageView.ScaleType.CENTER_CROP, view.baseScaleType);
    assertEquals(-1, view.repeatCount);
    assertTrue(view.adjustBounds);
    assertEquals(0.5f, view.focusX, 0f);
    assertNull(view.getColorFilter());
  }

  @Test
  public void baseViewPropsGoThroughTheBaseDelegate() {
    PriveNoView view = show(JavaOnlyMap.of("rotation", 45, "translateX", 12, "scaleX", 2, "zIndex", 3));
    assertEquals(45f, view.getRotation(), 0f);
    assertEquals(12f, view.getTranslationX(), 0f);
    assertEquals(2f, view.getScaleX(), 0f);
    assertEquals(3f, view.getZ(), 0f);
  }

  @Test
  public void blurRadiusBlursWhatTheViewShows() throws Exception {
    String dataUri = "data:image/png;base64," + Base64.encodeToString(RnTestHost.png(100, 100), Base64.NO_WRAP);
    PriveNoView view = show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", dataUri), "blurRadius", 5));
    RnTestHost.await(() -> host.events.size() >= 3);
    int nearEdge = RnTestHost.capture(view).getPixel(47, 50);
    assertTrue(Color.red(nearEdge) < 250 && Color.blue(nearEdge) > 5);
    manager.updateProperties(view, JavaOnlyMap.of("blurRadius", 0));
    assertEquals(Color.RED, RnTestHost.capture(view).getPixel(47, 50));
  }

  @Test
  public void diskCacheHitAfterPreloadIsReportedAndSkipsTheDiskFade() throws Exception {
    String uri = host.serve() + "/img.png";
    RnTestHost.Result preload = new RnTestHost.Result();
    PriveNoViewModule module = (PriveNoViewModule) host.reactHost.getNativeModule("PriveNoViewModule");
    module.preload(com.facebook.react.bridge.JavaOnlyArray.of(JavaOnlyMap.of("uri", uri)), preload);
    preload.get();
    PriveNoView view = show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", uri), "transitionDuration", 300,
        "transitionSkipOnCacheHit", "disk"));
    RnTestHost.await(() -> host.events.size() >= 3);
    assertEquals("onPriveNoLoad {width=40.0, height=20.0, source=DATA_DISK_CACHE}", host.events.get(1));
    assertNull(view.fadeAnimator);
    // With both caches cleared, the fetcher serves the file it downloaded within the last minute.
    RnTestHost.Result memory = new RnTestHost.Result();
    RnTestHost.Result disk = new RnTestHost.Result();
    module.clearMemoryCache(memory);
    module.clearDiskCache(disk);
    memory.get();
    disk.get();
    show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", uri)));
    RnTestHost.await(() -> host.events.size() >= 6);
    assertEquals("onPriveNoLoad {width=40.0, height=20.0, source=DATA_DISK_CACHE}", host.events.get(4));
    assertEquals(1, host.hits.get());
  }

  @Test
  public void animatedGifAnimatesWithItsLoopCountUntilPaused() throws Exception {
    String base = host.serve();
    PriveNoView view = show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/anim.gif")));
    RnTestHost.await(() -> host.events.size() >= 3);
    AnimatedImageDrawable gif = (AnimatedImageDrawable) view.getDrawable();
    assertTrue(gif.isRunning());
    assertEquals(3, gif.getRepeatCount());
    assertEquals(3, AnimatedRepeatStore.counts.get(gif));
    manager.updateProperties(view, JavaOnlyMap.of("paused", true));
    assertFalse(gif.isRunning());
    PriveNoView twice = show(JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/anim.gif?2"), "loopCount", 2));
    RnTestHost.await(() -> host.events.size() >= 6);
    assertEquals(1, ((AnimatedImageDrawable) twice.getDrawable()).getRepeatCount());
  }
}
