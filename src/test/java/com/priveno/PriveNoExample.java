package com.priveno;

import android.util.Base64;
import android.view.View;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays React Native JS's part against the app: asks the app's React Native host for the image
 * view manager and module by name, renders two views from props (an image from a local server on
 * 127.0.0.1 and a data URI), reloads one, and calls the module's methods, printing the events and
 * promise results. Run: mvn -B -q test -Dtest=PriveNoExample
 */
@RunWith(RobolectricTestRunner.class)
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
      PriveNoView fromData = render(js, manager, 2, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", dataUri)));
      render(js, manager, 3, JavaOnlyMap.of("source", JavaOnlyMap.of("uri", base + "/missing.png")));
      manager.receiveCommand(fromData, "reload", null);
      RnTestHost.await(() -> js.events.stream().filter(e -> e.contains("LoadEnd")).count() >= 3);
      js.events.forEach(e -> System.out.println("event " + e));

      call(js, "preload", p -> module.preload(JavaOnlyArray.of(JavaOnlyMap.of("uri", base + "/img.png?two"),
          JavaOnlyMap.of("uri", base + "/text"), JavaOnlyMap.of()), p));
      call(js, "isCached(img.png?two)", p -> module.isCached(base + "/img.png?two", p));
      call(js, "isCached(other.png)", p -> module.isCached(base + "/other.png", p));
      call(js, "getCachedFile(web, fetch)", p -> module.getCachedFile(JavaOnlyMap.of("uri", base + "/img.png?web", "cache", "web"), false, p));
      call(js, "clearMemoryCache", module::clearMemoryCache);
      call(js, "clearDiskCache", module::clearDiskCache);
      call(js, "isCached(img.png?two)", p -> module.isCached(base + "/img.png?two", p));
    } finally {
      js.server.stop(0);
    }
  }

  private static PriveNoView render(RnTestHost js, PriveNoViewManager manager, int tag, JavaOnlyMap props) {
    PriveNoView view = manager.createView(tag, js.themed);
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
