package com.priveno;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CacheEntry;
import unnamed.DiskCacheManager;

/**
 * Plays React Native JS's part against the app: asks the app's React Native host for the image
 * view manager and module by name, renders views from props (images from a local server on
 * 127.0.0.1 and data URIs, a missing and a malformed URL, base view props, a blur, a disk-cache hit
 * after a preload, view 1's image again after both caches are cleared, served from the file
 * downloaded within the last minute), reloads one, and calls the module's methods, printing the
 * events, what each view holds and the promise results. Native graphics, so what a view shows is
 * really drawn.
 * Run: mvn -B -q test -Dtest=PriveNoExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PriveNoExample {
  @Test
  public void playJavaScriptsPart() throws Exception {
    RnTestHost js = new RnTestHost();
    String base = js.serve();
    try {
      PriveNoViewManager manager = (PriveNoViewManager) js.reactHost.getViewManager("PriveNoView");
      PriveNoViewModule module = (PriveNoViewModule) js.reactHost.getNativeModule("PriveNoViewModule");
      System.out.println("view managers: " + js.reactHost.getViewManagers().keySet());

      String dataUri = "data:image/png;base64," + Base64.encodeToString(RnTestHost.png(24, 12), Base64.NO_WRAP);
      render(js, manager, 1, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/img.png"),
          "objectFit", "cover", "autoSize", 2, "placeholder", dataUri, "handledEvents", 2));
      PriveNoView fromData = render(js, manager, 2, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", dataUri), "objectFit", "contain"));
      render(js, manager, 3, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/missing.png")));
      render(js, manager, 4, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", "http://[malformed")));
      render(js, manager, 5, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", dataUri), "rotation", 45, "opacity", 0.5,
          "translateX", 12, "scaleX", 2, "zIndex", 3));
      render(js, manager, 6, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", dataUri), "blurRadius", 10));
      manager.receiveCommand(fromData, "reload", null);
      RnTestHost.await(() -> js.events.stream().filter(e -> e.contains("LoadEnd")).count() >= 6);
      js.events.forEach(e -> System.out.println("event " + e));
      for (View view : views) System.out.println("view " + view.getId() + " holds " + holds((PriveNoView) view));

      call(js, "preload", p -> module.preload(JavaOnlyArray.of(JavaOnlyMap.of("uri", base + "/img.png?two"),
          JavaOnlyMap.of("uri", base + "/text"), JavaOnlyMap.of()), p));
      CacheEntry download = (CacheEntry) DiskCacheManager.entries.get(PriveNoSource.KEY_PREFIX + base + "/img.png?two");
      System.out.println("the preload's download ran at its LoadOptions' priority " + download.priority);
      js.events.clear();
      PriveNoView afterPreload = render(js, manager, 7, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/img.png?two"),
          "transitionDuration", 300, "transitionSkipOnCacheHit", "disk"));
      RnTestHost.await(() -> js.events.stream().anyMatch(e -> e.contains("LoadEnd")));
      js.events.forEach(e -> System.out.println("event " + e));
      System.out.println("view 7 holds " + holds(afterPreload) + (afterPreload.fadeAnimator == null ? ", no fade" : ", fading in"));
      call(js, "isCached(img.png?two)", p -> module.isCached(base + "/img.png?two", p));
      call(js, "isCached(other.png)", p -> module.isCached(base + "/other.png", p));
      call(js, "getCachedFile(web, fetch)", p -> module.getCachedFile(JavaOnlyMap.of("uri", base + "/img.png?web", "cache", "web"), false, p));
      call(js, "clearMemoryCache", module::clearMemoryCache);
      call(js, "clearDiskCache", module::clearDiskCache);
      call(js, "isCached(img.png?two)", p -> module.isCached(base + "/img.png?two", p));
      js.events.clear();
      render(js, manager, 8, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/img.png")));
      RnTestHost.await(() -> js.events.stream().anyMatch(e -> e.contains("LoadEnd")));
      js.events.forEach(e -> System.out.println("event " + e));
      System.out.println("the server got " + js.requested.stream().filter("/img.png"::equals).count() + " request(s) for /img.png");
    } finally {
      js.server.stop(0);
    }
  }

  private static final List<View> views = new ArrayList<>();

  /** The drawable, its fit, the base props and some pixels as the hardware renderer draws them. */
  private static String holds(PriveNoView view) {
    Drawable image = view.getDrawable();
    String drawn = image == null ? "no image" : image.getClass().getSimpleName() + " " + image.getIntrinsicWidth() + "x"
        + image.getIntrinsicHeight() + " fit " + view.getScaleType();
    Bitmap pixels = RnTestHost.capture(view);
    return drawn + ", alpha " + view.getAlpha() + ", rotation " + view.getRotation() + ", translationX "
        + view.getTranslationX() + ", scaleX " + view.getScaleX() + ", z " + view.getZ() + "; pixels at (5,5) "
        + Integer.toHexString(pixels.getPixel(5, 5)) + ", (50,40) " + Integer.toHexString(pixels.getPixel(50, 40))
        + ", (90,40) " + Integer.toHexString(pixels.getPixel(90, 40));
  }

  private static PriveNoView render(RnTestHost js, PriveNoViewManager manager, int tag, JavaOnlyMap props) {
    PriveNoView view = manager.createView(tag, js.themed);
    views.add(view);
    manager.setStateUpdater(view, state -> System.out.println("state of view " + tag + ": " + state));
    view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 120, 80);
    System.out.println("render view " + tag + " with " + props);
    manager.updateProperties(view, props);
    return view;
  }

  private static void call(RnTestHost js, String name, java.util.function.Consumer<RnTestHost.Result> method)
      throws InterruptedException {
    RnTestHost.Result result = new RnTestHost.Result();
    method.accept(result);
    System.out.println(name + " -> " + result.get());
  }
}
