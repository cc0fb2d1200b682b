package unnamed;

import android.graphics.drawable.Drawable;
import java.util.HashMap;
import java.util.TreeMap;

/** Options of an image request; each setter changes this object and returns it. */
public class BaseRequestOptions implements Cloneable {
    public BitmapTransformation transformation;
    public boolean transformSet;
    public DownsampleStrategy downsampleStrategy;
    public HashMap<Object, Object> options = new HashMap<>();
    public Drawable placeholderDrawable;
    public Drawable fallbackDrawable;
    public boolean onlyCache;
    public int overrideWidth;
    public int overrideHeight;
    public boolean animate = true;
    public boolean memoryCacheable = true;
    public SortKey priority = SortKey.NORMAL;

    public BaseRequestOptions optionalTransform(BitmapTransformation t) {
        transformation = t;
        transformSet = true;
        return this;
    }

    public BaseRequestOptions optionalCenterCrop() {
        return optionalTransform(new CenterCrop());
    }

    public BaseRequestOptions optionalCenterInside() {
        return optionalTransform(new CenterInside());
    }

    public BaseRequestOptions optionalFitCenter() {
        return optionalTransform(new FitCenter());
    }

    public BaseRequestOptions dontTransform() {
        return optionalTransform(null);
    }

    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        downsampleStrategy = strategy;
        return this;
    }

    public BaseRequestOptions set(Object key, Object value) {
        options.put(key, value);
        return this;
    }

    public BaseRequestOptions dontAnimate() {
        animate = false;
        return this;
    }

    public BaseRequestOptions placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    public BaseRequestOptions fallback(Drawable drawable) {
        fallbackDrawable = drawable;
        return this;
    }

    public BaseRequestOptions onlyRetrieveFromCache(boolean only) {
        onlyCache = only;
        return this;
    }

    public BaseRequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public boolean isMemoryCacheable() {
        return memoryCacheable;
    }

    /** Copies the options that other sets onto this one. */
    public BaseRequestOptions applyOptions(BaseRequestOptions other) {
        if (other.transformSet) optionalTransform(other.transformation);
        if (other.downsampleStrategy != null) downsampleStrategy = other.downsampleStrategy;
        options.putAll(other.options);
        if (other.placeholderDrawable != null) placeholderDrawable = other.placeholderDrawable;
        if (other.fallbackDrawable != null) fallbackDrawable = other.fallbackDrawable;
        if (other.onlyCache) onlyCache = true;
        if (other.overrideWidth > 0) override(other.overrideWidth, other.overrideHeight);
        if (!other.animate) animate = false;
        if (!other.memoryCacheable) memoryCacheable = false;
        if (other.priority != SortKey.NORMAL) priority = other.priority;
        return this;
    }

    /** The part of the memory-cache key that the options decide for a decode of this size. */
    public String signature(int width, int height) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (java.util.Map.Entry<Object, Object> e : options.entrySet()) sorted.put(String.valueOf(e.getKey()), e.getValue());
        return width + "x" + height + "/" + downsampleStrategy + "/"
            + (transformation == null ? "-" : transformation.getClass().getSimpleName()) + "/" + sorted;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            copy.options = new HashMap<>(options);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
