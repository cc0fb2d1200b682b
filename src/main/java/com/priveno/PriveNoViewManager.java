package com.priveno;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView.ScaleType;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import unnamed.EdgeSide;
import unnamed.EventEmitter;
import unnamed.ImageSource;
import unnamed.PaddingResolver;
import unnamed.PointerEvents;
import unnamed.PriveNoViewManagerInterface;
import unnamed.RequestManager;
import unnamed.StateUpdater;

/**
 * The image view's manager: creates PriveNoViews, maps each prop onto the view, and loads the
 * image after each batch of props. Download progress is sent per URL to the views tracking it.
 */
public final class PriveNoViewManager extends SimpleViewManager<PriveNoView>
    implements PriveNoViewManagerInterface<PriveNoView> {
  public static final String NAME = "PriveNoView";
  /** The least time, in ms, between two progress events of a view. */
  public static final long PROGRESS_INTERVAL = 100;
  private static final Map<String, Set<PriveNoView>> progressViews = new HashMap<>();
  private final PriveNoViewManagerDelegate delegate = new PriveNoViewManagerDelegate(this);

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  protected PriveNoView createViewInstance(ThemedReactContext context) {
    return new PriveNoView(context, new RequestManager(context));
  }

  @Override
  public ViewManagerDelegate getDelegate() {
    return delegate;
  }

  /** Where the view's state (its image size) goes; React Native's layout reads it. */
  public void setStateUpdater(PriveNoView view, StateUpdater updater) {
    view.stateUpdater = updater;
  }

  @Override
  protected void onAfterUpdateTransaction(PriveNoView view) {
    view.syncOptions();
    view.applyAlpha();
    view.updateAccessibility();
    view.loadImage(this, view.requestManager);
  }

  @Override
  public void onDropViewInstance(PriveNoView view) {
    view.released = true;
    view.releaseResources();
    view.clearRequest(view.requestManager);
    view.updateProgressTracking();
  }

  /** Props every view has that the image view applies itself; true when handled. */
  public static boolean applyCommonProperty(PriveNoView view, String name, Object value) {
    Double number = value instanceof Double ? (Double) value : null;
    switch (name) {
      case "borderRadius":
        view.cornerRadius = number == null ? 0f : number.floatValue();
        view.needsRender = true;
        return true;
      case "opacity":
        view.baseAlpha = number == null ? 1f : number.floatValue();
        return true;
      case "backfaceVisibility":
        view.alphaEnabled = !"hidden".equals(value);
        return true;
      case "overflow":
        view.useClipRectCrop = "hidden".equals(value);
        return true;
      case "pointerEvents":
        view.pointerEvents = value == null ? PointerEvents.AUTO
            : PointerEvents.valueOf(((String) value).toUpperCase().replace('-', '_'));
        return true;
      case "hitSlop":
        ReadableMap slop = (ReadableMap) value;
        float d = view.getResources().getDisplayMetrics().density;
        view.hitSlopRect = slop == null ? null : new Rect((int) (edge(slop, "left") * d), (int) (edge(slop, "top") * d),
            (int) (edge(slop, "right") * d), (int) (edge(slop, "bottom") * d));
        return true;
      case "accessibilityLabel":
        view.accessibilityLabeled = value != null;
        view.setContentDescription((String) value);
        return true;
      case "accessibilityHint":
        view.accessibilityHinted = value != null;
        return true;
      default:
        if (name.startsWith("padding")) {
          String side = name.substring(7).replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase();
          PaddingResolver.set(view, side.isEmpty() ? EdgeSide.ALL : EdgeSide.valueOf(side),
              number == null ? null : number.floatValue());
          view.updatePadding();
          return true;
        }
        return false;
    }
  }

  private static double edge(ReadableMap map, String key) {
    return map.hasKey(key) && !map.isNull(key) ? map.getDouble(key) : 0;
  }

  public static synchronized void trackProgress(String key, PriveNoView view) {
    progressViews.computeIfAbsent(key, k -> new HashSet<>()).add(view);
  }

  public static synchronized void untrackProgress(String key, PriveNoView view) {
    Set<PriveNoView> views = progressViews.get(key);
    if (views != null && views.remove(view) && views.isEmpty()) progressViews.remove(key);
  }

  public static long progressStep() {
    return SystemClock.uptimeMillis();
  }

  /**
   * Sends onPriveNoProgress {loaded, total} for a URL to its views when the bytes loaded changed, at
   * most every PROGRESS_INTERVAL until the download is complete.
   */
  public static void processKey(String key) {
    long[] read = PriveNoOkHttpProgressGlideModule.progress.get(key);
    Set<PriveNoView> views;
    synchronized (PriveNoViewManager.class) {
      views = progressViews.containsKey(key) ? new HashSet<>(progressViews.get(key)) : null;
    }
    if (read == null || views == null) return;
    long now = progressStep();
    for (PriveNoView view : views) {
      boolean done = read[1] > 0 && read[0] >= read[1];
      if (read[0] == view.progressValue || !done && now - view.lastProgressStep < PROGRESS_INTERVAL) continue;
      view.lastProgressStep = now;
      view.progressValue = read[0];
      WritableMap event = Arguments.createMap();
      event.putDouble("loaded", read[0]);
      event.putDouble("total", read[1]);
      EventEmitter.emit(view, "onPriveNoProgress", event);
    }
  }

  @Override
  public void setBlurRadius(PriveNoView view, float value) {
    // The radius is in density pixels; 0 removes the blur. RenderEffect exists from SDK 31 on.
    float radius = value * view.getResources().getDisplayMetrics().density;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      view.setRenderEffect(radius > 0 ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) : null);
    }
  }

  @Override
  public void setAutoSize(PriveNoView view, int value) {
    view.resizeMode = value;
    view.needsLoad = true;
  }

  @Override
  public void setDownsample(PriveNoView view, boolean value) {
    view.adjustBounds = value;
    view.needsRender = true;
  }

  @Override
  public void setTransitionDuration(PriveNoView view, double value) {
    view.fadeDuration = (int) value;
  }

  @Override
  public void setLoopCount(PriveNoView view, int value) {
    view.repeatCount = value;
  }

  @Override
  public void setTransitionBetweenImages(PriveNoView view, boolean value) {
    view.resizeEnabled = value;
  }

  @Override
  public void setObjectFit(PriveNoView view, String value) {
    switch (value) {
      case "contain":
        view.baseScaleType = ScaleType.FIT_CENTER;
        break;
      case "fill":
        view.baseScaleType = ScaleType.FIT_XY;
        break;
      case "none":
        view.baseScaleType = ScaleType.CENTER;
        break;
      case "scale-down":
        view.baseScaleType = ScaleType.CENTER_INSIDE;
        break;
      default:
        view.baseScaleType = ScaleType.CENTER_CROP;
        break;
    }
    view.needsRender = true;
  }

  @Override
  public void setObjectPositionX(PriveNoView view, float value) {
    view.focusX = value;
    view.markCropPending();
  }

  @Override
  public void setObjectPositionY(PriveNoView view, float value) {
    view.focusY = value;
    view.markCropPending();
  }

  @Override
  public void setObjectPositionXOffset(PriveNoView view, float value) {
    view.offsetX = value * view.getResources().getDisplayMetrics().density;
    view.markCropPending();
  }

  @Override
  public void setObjectPositionYOffset(PriveNoView view, float value) {
    view.offsetY = value * view.getResources().getDisplayMetrics().density;
    view.markCropPending();
  }

  @Override
  public void setOwnWidth(PriveNoView view, float value) {
    view.viewWidth = value;
  }

  @Override
  public void setOwnHeight(PriveNoView view, float value) {
    view.viewHeight = value;
  }

  @Override
  public void setPaused(PriveNoView view, boolean value) {
    Drawable drawable = view.getDrawable();
    if (drawable instanceof Animatable) {
      if (value) ((Animatable) drawable).stop();
      else ((Animatable) drawable).start();
    }
  }

  @Override
  public void setPlaceholder(PriveNoView view, Dynamic value) {
    view.defaultUri = value.isNull() ? null : value.asString();
    view.updateDrawable();
  }

  @Override
  public void setDynamicRangeLimit(PriveNoView view, String value) {
    // Images are decoded to 8-bit ARGB here, so there is no high dynamic range to limit.
  }

  /** A source is a map {uri, width, height, scale, headers, cache, thumbhash} or an array of them. */
  @Override
  public void setSource(PriveNoView view, Dynamic value) {
    if (value.isNull()) {
      view.setSources(null);
      return;
    }
    ArrayList<ImageSource> sources = new ArrayList<>();
    if (value.getType() == ReadableType.Array) {
      ReadableArray array = value.asArray();
      for (int i = 0; i < array.size(); i++) sources.add(toSource(array.getMap(i)));
    } else {
      sources.add(toSource(value.asMap()));
    }
    view.setSources(sources.toArray(new ImageSource[0]));
  }

  private static ImageSource toSource(ReadableMap map) {
    ImageSource source = new ImageSource();
    source.uri = map.hasKey("uri") ? map.getString("uri") : null;
    source.width = map.hasKey("width") ? map.getDouble("width") : 0;
    source.height = map.hasKey("height") ? map.getDouble("height") : 0;
    source.hasDensity = map.hasKey("scale");
    source.density = source.hasDensity ? map.getDouble("scale") : 1;
    source.cacheKey = map.hasKey("thumbhash") ? map.getString("thumbhash") : null;
    source.headers = map.hasKey("headers") ? map.getMap("headers").toHashMap() : null;
    source.cache = map.hasKey("cache") ? map.getString("cache") : null;
    return source;
  }

  @Override
  public void setTintColor(PriveNoView view, Integer value) {
    if (value == null) view.clearColorFilter();
    else view.setColorFilter(value, PorterDuff.Mode.SRC_IN);
  }

  @Override
  public void setTransitionSkipOnCacheHit(PriveNoView view, String value) {
    view.transitionType = value == null ? "memory" : value;
  }

  @Override
  public void setImageRendering(PriveNoView view, String value) {
    view.noTransform = "pixelated".equals(value);
    view.needsRender = true;
  }

  @Override
  public void setRecyclingKey(PriveNoView view, String value) {
    if (view.heldKey != null && !view.heldKey.equals(value)) {
      view.releaseResources();
      view.setImageDrawable(null);
    }
    view.heldKey = value;
  }

  @Override
  public void setHandledEvents(PriveNoView view, int value) {
    view.sourceFlags = value;
    view.updateProgressTracking();
  }

  @Override
  public void reload(View view) {
    PriveNoView image = (PriveNoView) view;
    image.reloadPending = true;
    image.loadImage(this, image.requestManager);
  }
}
