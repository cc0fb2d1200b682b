package com.priveno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.GlideAccess;
import unnamed.ImageDecoder;

/** Plays the host's part in tests: JS events and promises, and an image server on 127.0.0.1. */
public final class RnTestHost {
  public final ReactNativeHost reactHost =
      ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
  public final ReactApplicationContext context = reactHost.getReactApplicationContext();
  public final ThemedReactContext themed = new ThemedReactContext(context, context, 1);
  public final List<String> events = new ArrayList<>();
  public final AtomicInteger hits = new AtomicInteger();
  public final List<String> requested = java.util.Collections.synchronizedList(new ArrayList<>());
  public HttpServer server;

  public RnTestHost() {
    GlideAccess.instance = null;
    ImageDecoder.cache.evictAll();
    context.setJSModule(RCTEventEmitter.class, (tag, name, data) -> events.add(name + " " + data));
  }

  /** A 4x2 GIF of two frames (red, then blue) that loops 3 times. */
  public static final byte[] GIF = android.util.Base64.decode("R0lGODlhBAACAIEAAP8AAAAA/wD/AP///yH/C05FVFNDQVBFMi4wAwEDAAAh+QQACgAAACwAAAAA"
      + "BAACAAACBQQIECBQACH5BAAKAAAALAAAAAAEAAIAAAIFTJgwYVIAOw==", 0);

  /** A PNG of the given size, its left half red and its right half blue. */
  public static byte[] png(int width, int height) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, x < width / 2 ? 0xffff0000 : 0xff0000ff);
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  /** The pixels of the view's box as a window shows them, drawn by the hardware renderer (so RenderEffects apply). */
  public static Bitmap capture(View view) {
    System.setProperty("robolectric.pixelCopyRenderMode", "hardware");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    activity.setContentView(view, new ViewGroup.LayoutParams(view.getWidth(), view.getHeight()));
    shadowOf(Looper.getMainLooper()).idle();
    View decor = activity.getWindow().getDecorView();
    Bitmap window = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    PixelCopy.request(activity.getWindow(), window, result -> { }, new Handler(Looper.getMainLooper()));
    shadowOf(Looper.getMainLooper()).idle();
    int[] at = new int[2];
    ((View) view.getParent()).getLocationInWindow(at);
    return Bitmap.createBitmap(window, at[0] + view.getLeft(), at[1] + view.getTop(), view.getWidth(), view.getHeight());
  }

  /** Serves /img.png (40x20, cacheable), /slow.png (after 1 s), /anim.gif, /text (text as image/png), else 404. */
  public String serve() throws Exception {
    byte[] image = png(40, 20);
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      hits.incrementAndGet();
      requested.add(exchange.getRequestURI().toString());
      String path = exchange.getRequestURI().getPath();
      byte[] body = path.startsWith("/text") ? "hello".getBytes() : path.startsWith("/anim") ? GIF : image;
      if (path.startsWith("/slow")) {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException ignored) {
        }
      }
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      exchange.getResponseHeaders().set("Cache-Control", "max-age=3600");
      exchange.sendResponseHeaders(path.startsWith("/missing") ? 404 : 200, body.length);
      try (OutputStream os = exchange.getResponseBody()) {
        os.write(body);
      }
    });
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** Runs the main looper until the condition holds (background work posts back to it). */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A promise that records what it settles with. */
  public static final class Result implements Promise {
    public volatile Object value;

    @Override public void resolve(Object v) { value = v; }
    @Override public void reject(String code, String message) { value = code + ": " + message; }
    @Override public void reject(String code, String message, Throwable t) { value = code + ": " + message; }
    @Override public void reject(String code, Throwable t) { value = code + ": " + t; }

    public Object get() throws InterruptedException {
      await(() -> value != null);
      return value;
    }
  }
}
