/*
 * Displays an image source inside an ImageView subclass. It chooses among several resolution
 * candidates, shows a placeholder decoded from a data: URI or a base64 ThumbHash key, builds
 * request options from scale type, corner radius and resize mode, and starts loads through the
 * RequestManager. loadImage is the central step: it consumes the dirty flags, waits for a laid-out
 * size when sources or resizeMode depend on it, resolves the source, emits start and error events,
 * and hands off to loadWithRequest and startLoad. Size changes come back through onSizeChanged,
 * updatePadding and onSourceSizeKnown, which call tryStartLoad or scheduleLayoutCheck to post a
 * reload when the selected source or the decode no longer fits. onDraw and drawWithOverlay blend a
 * captured previous image with the new one while fadeAnimator is set, and updateMatrix places the
 * drawable by focus point and offsets whenever the scale type is MATRIX.
 */
package com.priveno;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Base64;
import android.util.LruCache;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;

import unnamed.AnimatedDrawable;
import unnamed.AnimatedRepeatStore;
import unnamed.BaseImageView;
import unnamed.BaseRequestOptions;
import unnamed.BitmapTransformation;
import unnamed.CenterCrop;
import unnamed.CenterInside;
import unnamed.CropTransform;
import unnamed.DebugLog;
import unnamed.DownsampleStrategy;
import unnamed.EdgeSide;
import unnamed.EventEmitter;
import unnamed.FadeTransition;
import unnamed.FitCenter;
import unnamed.HitSlopView;
import unnamed.ImageCallback;
import unnamed.ImageDecoder;
import unnamed.ImageModel;
import unnamed.ImageScales;
import unnamed.ImageSource;
import unnamed.ImageTransforms;
import unnamed.LoadRequest;
import unnamed.LoadSizeCallback;
import unnamed.LoadTarget;
import unnamed.ModelHolder;
import unnamed.MultiTransformation;
import unnamed.NoTransition;
import unnamed.NumberUtils;
import unnamed.OptionKeys;
import unnamed.PaddingResolver;
import unnamed.PointerEvents;
import unnamed.PointerEventsView;
import unnamed.ProgressKeys;
import unnamed.ReloadRunnable;
import unnamed.RequestBuilder;
import unnamed.RequestManager;
import unnamed.RequestOptions;
import unnamed.SignatureKey;
import unnamed.SourceLoadCallback;
import unnamed.SourceResolver;
import unnamed.SourceSelection;
import unnamed.StateUpdater;
import unnamed.TransitionOptions;
import unnamed.DrawableTransitionOptions;
import unnamed.GenericTransitionOptions;

/**
 * Exposes hitSlopRect and pointerEvents through the HitSlopView and PointerEventsView getters.
 * Most state lives in public fields that the load, layout and draw methods below read and write.
 */
public final class PriveNoView extends BaseImageView implements HitSlopView, PointerEventsView {

    /**
     * Source the next full load resolves. setSources sets it directly for a single-element array,
     * and loadImage sets it from selectBestSource when there are several candidates. It is null
     * when there is nothing to load.
     */
    public ImageSource currentSource = null;
    /**
     * Shown by updateDrawable when no placeholder bitmap can be produced for the active key.
     */
    public Drawable loadingDrawable = null;
    /**
     * Requested scale type. createOptions may decode with a substitute, and syncOptions copies
     * this value into effectiveScaleType.
     */
    public ImageView.ScaleType baseScaleType;
    /**
     * Scratch rectangle that drawWithOverlay reuses to map drawable bounds through the image
     * matrix, so no allocation happens during draw.
     */
    public final RectF imageBounds = new RectF();
    public PointerEvents pointerEvents = PointerEvents.AUTO;
    /**
     * When true, onDraw clips to the drawing rect instead of letting PaddingResolver draw and clip
     * the padding.
     */
    public boolean useClipRectCrop = false;
    /**
     * When true, applyAlpha sets baseAlpha as is. When false, it hides the view whenever rotationX
     * or rotationY leaves [-90, 90).
     */
    public boolean alphaEnabled = true;
    public float baseAlpha = 1;
    public boolean accessibilityLabeled = false;
    public boolean accessibilityHinted = false;
    public boolean lastScreenReaderFocus = false; // For pre-API-28

    // Multi-resolution: candidate sources and selected index.
    public ImageSource[] sources = null;
    /**
     * Lets setSources treat the first call as a change, even when the array equals the initial
     * null.
     */
    public boolean sourcesSet = false;
    public int selectedSourceIndex = -1; // -1 = not yet selected
    public boolean waitingForLayout = false; // deferring load until layout completes
    public boolean layoutRetried = false; // one retry after waiting for layout

    public boolean loadProgressPending = false; // next load is a reload for a changed view size
    public String defaultUri = null; // placeholder key used when the source has none
    /**
     * progressValue and lastProgressStep are reset at each load start that is not a retry.
     */
    public double progressValue = 0;
    public long lastProgressStep = 0;

    // Placeholder state.
    public Drawable appliedDrawable = null; // placeholder currently in use
    public String appliedSourceKey = null; // key the placeholder was decoded from
    public String pendingSourceKey = null; // key that could not be decoded
    public BitmapDrawable snapshotDrawable = null; // replaces the placeholder while set

    /**
     * Raw list of LoadTarget entries that onSizeChanged drains; each target's own pendingCallbacks
     * are invoked then.
     */
    public final ArrayList pendingCallbacks = new ArrayList<>(); // targets waiting for valid view dimensions
    /**
     * Bitmap filtering smooths transitionBitmap when it is stretched into the view rect during a
     * fade.
     */
    public final Paint overlayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Its ADD xfermode is set in the constructor, and its alpha is set on each fade frame.
     */
    public final Paint blendPaint = new Paint();
    public final Rect clipRect = new Rect();
    /**
     * Fade progress. drawWithOverlay rounds opacity × 255 into the alpha of the new image.
     * releaseResources resets it to 1.
     */
    public float opacity = 1.0f;
    /**
     * Non-null while a fade is running. When it is null, drawWithOverlay draws plainly through the
     * superclass.
     */
    public ValueAnimator fadeAnimator;
    /**
     * transitionBitmap and overlayDrawable hold the previous image for the cross-fade;
     * overlayDrawable is used first when both exist. onSizeChanged and releaseResources drop them.
     */
    public Bitmap transitionBitmap;
    public Drawable overlayDrawable;
    public Matrix overlayMatrix;
    public AnimatedDrawable heldAnimatedDrawable;
    public Drawable heldDrawable;
    /**
     * Effective copies of the options, written by syncOptions and read by updateMatrix and
     * updateScaleType.
     */
    public ImageView.ScaleType effectiveScaleType;
    public boolean effectiveAdjustBounds;
    public boolean effectiveFlag;
    /**
     * The focus values share out the spare space: 0.5 centers and 0 pins to the start. The offsets
     * add pixels. The defaults are the state isDefaultFocus tests for.
     */
    public float focusX;
    public float offsetX;
    public float focusY;
    public float offsetY;
    public boolean placeholderShown;
    /**
     * Source pixel size from onSourceSizeKnown; 0 means unknown, and every size check that uses it
     * then gives false.
     */
    public int sourceWidth;
    public int sourceHeight;
    public boolean hasSize;
    /**
     * Copied from densityHint in onSourceSizeKnown. getDensityScale divides the display density by
     * it.
     */
    public double sourceDensity;
    /**
     * Explicit density of the current source, at least 0.01, set per full load in loadImage.
     */
    public double densityHint;
    /**
     * Density of a multi-source candidate that has no explicit density. onSourceSizeKnown divides
     * the layout size by it.
     */
    public double sizeScale;
    /**
     * Nonzero when the layout follows the image. isInvalidSize tests bit value 1 when only the
     * height is known and bit value 2 when only the width is known.
     */
    public int resizeMode;
    /**
     * Image size in layout units from onSourceSizeKnown. The last* pair lets updateLayoutState
     * skip unchanged values.
     */
    public float layoutWidth;
    public float layoutHeight;
    public float lastLayoutWidth;
    public float lastLayoutHeight;
    /**
     * Measured size. hasMeasuredSize needs both values positive, and isSizeSettled compares them
     * with layoutWidth and layoutHeight.
     */
    public float viewWidth;
    public float viewHeight;
    /**
     * Padding last applied by updatePadding, kept so setPadding runs only on a change.
     */
    public int paddingLeftPx;
    public int paddingTopPx;
    public int paddingRightPx;
    public int paddingBottomPx;
    public Rect hitSlopRect;

    /**
     * Previous request. It is the source for copyCurrentDrawable and buildThumbnailRequest, and
     * needsResize requires it to be the activeRequest.
     */
    public RequestBuilder lastRequest;
    /**
     * Set when the source changes or a retry is escalated. loadImage runs a full load while it is
     * set and clears it at that point.
     */
    public boolean reloadPending = false;
    public int sourceFlags;

    /**
     * Blocks the re-render branch of loadImage and makes needsResize return false. A full load and
     * onSourceSizeKnown clear it.
     */
    public boolean skipLoad;

    /**
     * Created lazily by updateMatrix and then reused for every matrix update.
     */
    public Matrix scaleMatrix;
    /**
     * Makes onSizeChanged post a reload once when a positive size arrives.
     */
    public boolean postLayoutPending = false;

    public final RequestManager requestManager;
    public PriveNoViewManager manager;
    /**
     * currentModel is the model of the load in flight. lastLoadedModel is recorded when that
     * model's size is known, and needsReloadForSize compares the two.
     */
    public Object currentModel;
    public Object lastLoadedModel;
    /**
     * Above 0, createOptions adds a rounded-corner transform and the request is built with
     * dontAnimate.
     */
    public float cornerRadius = 0.0F;
    public boolean adjustBounds = true;
    public boolean noTransform;
    /**
     * -1 means unset, and applyRepeatCount then falls back to stored counts. 0 loops forever, and
     * n plays n times.
     */
    public int repeatCount = -1;
    public boolean resizeEnabled = false;
    public boolean released = false;
    /**
     * NO_FADE (0) disables the FadeTransition in loadWithRequest.
     */
    public int fadeDuration = NO_FADE;
    public String transitionType = "memory";
    public boolean crossFadeOnCache = false;
    /**
     * Dirty flags that loadImage consumes for a re-render with new options. onSourceSizeKnown
     * rechecks them once a size is known.
     */
    public boolean needsLoad;
    public boolean needsRender;
    public boolean needsCrop;
    public boolean loadStarted;
    public boolean isReload;
    public RequestBuilder pendingRequest;
    /**
     * LoadRequest waiting for a content size. loadImage cancels it whenever it starts or defers a
     * full load.
     */
    public LoadRequest pendingLoad;
    public boolean isRetry;
    /**
     * Incremented before each new load in loadImage and handed to LoadSizeCallback and
     * SourceLoadCallback.
     */
    public int loadGeneration;
    public int loadAttempts;
    public int overrideAttempts;
    /**
     * Override size. buildThumbnailRequest reuses it, and needsResize compares it with the
     * currently fitted size.
     */
    public int overrideWidth;
    public int overrideHeight;
    /**
     * When either isCenterCrop or isCenterInside is set, updateMatrix skips its direct cover path,
     * and needsResize judges the decode differently.
     */
    public boolean isCenterCrop;
    /**
     * isCropApplied and isInsideApplied record whether the last createOptions call substituted
     * FIT_CENTER or CENTER_INSIDE.
     */
    public boolean isCropApplied;
    public RequestBuilder activeRequest;
    public boolean isCenterInside;
    public boolean isInsideApplied;
    public boolean isSourceScaled;
    /**
     * Decoded pixel size, compared with the request and with the source in needsResize and
     * isDecodedSizeMatched.
     */
    public int decodedWidth;
    public int decodedHeight;
    public ImageSource selectedSource = null;
    public SourceSelection loadConfig = null;
    /**
     * Key under which this view is registered for progress updates; null when it is not tracked.
     */
    public String progressKey;
    public ImageModel progressSource;
    public StateUpdater stateUpdater;
    /**
     * Set when scheduleLayoutCheck posts, so a second check is not queued until it is cleared.
     */
    public boolean layoutPending;
    public String heldKey;

    public static final int NO_FADE = 0;

    /**
     * Initial state: centered focus, FIT_CENTER scale type, unit densities, no fade and no pending
     * load.
     */
    public PriveNoView(ThemedReactContext handler2, RequestManager requestManager) {
        super(handler2);
        // ADD mode lets drawWithOverlay add the new image, at fade alpha, onto the old image drawn
        // at the complementary alpha.
        this.blendPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
        this.noTransform = false;
        this.useClipRectCrop = false;
        this.effectiveScaleType = ScaleType.FIT_CENTER;
        this.baseScaleType = ScaleType.FIT_CENTER;
        this.effectiveAdjustBounds = true;
        this.effectiveFlag = false;
        this.focusX = 0.5f;
        this.offsetX = 0.0f;
        this.focusY = 0.5f;
        this.offsetY = 0.0f;
        this.placeholderShown = false;
        this.sourceWidth = 0;
        this.sourceHeight = 0;
        this.hasSize = false;
        this.sourceDensity = 1.0d;
        this.densityHint = 1.0d;
        this.sizeScale = 1.0d;
        this.resizeMode = 0;
        this.layoutWidth = 0.0f;
        this.layoutHeight = 0.0f;
        this.lastLayoutWidth = 0.0f;
        this.lastLayoutHeight = 0.0f;
        this.viewWidth = 0.0f;
        this.viewHeight = 0.0f;
        this.paddingLeftPx = 0;
        this.hitSlopRect = null;
        this.lastRequest = null;
        this.reloadPending = false;
        this.skipLoad = false;
        this.scaleMatrix = null;
        this.postLayoutPending = false;
        this.adjustBounds = true;
        this.noTransform = false;
        this.repeatCount = -1;
        this.resizeEnabled = false;
        this.released = false;
        this.fadeDuration = 0;
        this.crossFadeOnCache = false;
        this.needsLoad = false;
        this.needsRender = false;
        this.needsCrop = false;
        this.loadStarted = false;
        this.isReload = false;
        this.pendingRequest = null;
        this.pendingLoad = null;
        this.isRetry = false;
        this.loadGeneration = 0;
        this.loadAttempts = 0;
        this.overrideAttempts = 0;
        this.overrideWidth = 0;
        this.overrideHeight = 0;
        this.isCenterCrop = false;
        this.isCropApplied = false;
        this.activeRequest = null;
        this.isCenterInside = false;
        this.isInsideApplied = false;
        this.isSourceScaled = false;
        this.decodedWidth = 0;
        this.decodedHeight = 0;
        this.layoutPending = false;

        this.requestManager = requestManager;
        DebugLog.init(handler2);
        // drawDrawable and the coverage test in drawWithOverlay both read getCropToPadding(), so
        // drawing is confined to the padded box.
        setCropToPadding(true);
    }

    /**
     * Builds the RequestOptions for loading obj. It chooses a decode scale type, a downsample
     * SignatureKey that includes obj's string form, a focus crop or built-in scale transform, and
     * a rounded-corner ImageTransforms. It records in isCropApplied and isInsideApplied whether a
     * substitute scale type was used. Callers pass the result to RequestBuilder.apply before
     * loading.
     */
    public final RequestOptions createOptions(Object obj) {
        BitmapTransformation baseTransform = null;
        // Rounded corners, scaled by the density the source is decoded for.
        ImageTransforms maybeTransform = null;
        // The radius transform is scaled by display density over densityHint. For density 3 and a
        // 2x source the factor is 1.5.
        if (cornerRadius > 0.0F) {
            float dpr = getResources().getDisplayMetrics().density;
            maybeTransform = new ImageTransforms(cornerRadius, baseScaleType, (float) (dpr / densityHint));
        }

        RequestOptions requestOptionsD;
        // Both downsample slots get NONE, together with dontTransform, so only the optional corner
        // transform can change pixels.
        if (noTransform) {
            // Decode at the original size without a scaling transform.
            isCropApplied = false;
            isInsideApplied = false;
            DownsampleStrategy downsampleStrategy = DownsampleStrategy.NONE;
            requestOptionsD = (RequestOptions) new RequestOptions()
                .downsample(new SignatureKey(downsampleStrategy, downsampleStrategy, String.valueOf(obj)))
                .dontTransform();
            if (maybeTransform != null) {
                requestOptionsD = (RequestOptions) requestOptionsD.optionalTransform(maybeTransform);
            }
        } else {
            // CENTER_CROP whose layout follows the image: decode with FIT_CENTER instead.
            boolean useCenterCrop = false;
            // Only with resizeMode set. With no measured size and a content box under 2 px on a
            // side, substitution is forced; otherwise matchesResizeMode decides whether the box
            // already follows the image aspect.
            if (resizeMode != 0 && baseScaleType == ScaleType.CENTER_CROP) {
                boolean noSize = !hasMeasuredSize() && (getContentWidth() < 2 || getContentHeight() < 2);
                if (noSize) {
                    useCenterCrop = true;
                } else {
                    useCenterCrop = matchesResizeMode();
                }
            }
            ScaleType glideType = baseScaleType;

            // Decode with CENTER_INSIDE while the size to fill is not known yet.
            boolean insideCandidate = (baseScaleType == ScaleType.CENTER_CROP || baseScaleType == ScaleType.FIT_CENTER) && adjustBounds;
            // True when there is no size at all (hasNoSize). Also true when resize mode is off,
            // the view is laid out, a content side is zero, and the scale type is CENTER_CROP or
            // FIT_CENTER with adjustBounds. CENTER is never replaced.
            boolean useCenterInside =
                (hasNoSize() || resizeMode == 0 && isLaidOut()
                    && (Math.max(0, getContentWidth()) <= 0 || Math.max(0, getContentHeight()) <= 0) && insideCandidate)
                && baseScaleType != ScaleType.CENTER;

            // When both substitutions qualify, CENTER_INSIDE takes precedence over FIT_CENTER.
            if (useCenterInside) {
                glideType = ScaleType.CENTER_INSIDE;
            } else if (useCenterCrop) {
                glideType = ScaleType.FIT_CENTER;
            }

            if (useCenterCrop) {
                isCropApplied = true;
            } else {
                isCropApplied = false;
            }
            if (useCenterInside) {
                isInsideApplied = true;
            } else {
                isInsideApplied = false;
            }
            // The corner transform follows the substituted scale type.
            if ((useCenterCrop || useCenterInside) && maybeTransform != null) {
                float dpr = getResources().getDisplayMetrics().density;
                maybeTransform = new ImageTransforms(cornerRadius, glideType, (float) (dpr / densityHint));
            }

            // Downsample strategy for the resolved glideType.
            DownsampleStrategy unscaled = ImageScales.DEFAULT;
            DownsampleStrategy strategy;
            if (glideType == null) {
                strategy = DownsampleStrategy.DEFAULT;
            } else {
                // A null scale type, and any type not listed such as MATRIX, maps to DEFAULT.
                // CENTER keeps ImageScales.DEFAULT.
                switch (glideType) {
                    case CENTER_CROP:
                        strategy = DownsampleStrategy.CENTER_OUTSIDE;
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        strategy = DownsampleStrategy.CENTER_INSIDE;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        strategy = DownsampleStrategy.FIT_CENTER;
                        break;
                    case CENTER:
                        strategy = unscaled;
                        break;
                    default:
                        strategy = DownsampleStrategy.DEFAULT;
                        break;
                }
            }
            // With adjustBounds off, the first slot falls back to ImageScales.DEFAULT while the
            // second keeps the mapped strategy. The model string keeps keys distinct per model.
            SignatureKey downsample = new SignatureKey(adjustBounds ? strategy : unscaled, strategy, String.valueOf(obj));

            CropTransform cropTransform = null;
            // A focus crop is used only for real CENTER_CROP with a non-centered focus and no
            // substitution.
            if (!useCenterCrop && !useCenterInside
                    && baseScaleType == ScaleType.CENTER_CROP && !isDefaultFocus() && !noTransform && adjustBounds) {
                cropTransform = new CropTransform(focusX, offsetX, focusY, offsetY);
            }
            BaseRequestOptions requestOptionsA = new RequestOptions();
            if (glideType != null && adjustBounds) {
                switch (glideType) {
                    // Plain CENTER_CROP without a focus crop adds optionalCenterCrop only when a
                    // corner transform exists, so the two can be chained. Without corners, no crop
                    // transform is added here.
                    case CENTER_CROP:
                        if (cropTransform != null) {
                            requestOptionsA = requestOptionsA.optionalTransform(cropTransform);
                            baseTransform = cropTransform;
                        } else if (maybeTransform != null) {
                            requestOptionsA = requestOptionsA.optionalCenterCrop();
                            baseTransform = new CenterCrop();
                        }
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        requestOptionsA = requestOptionsA.optionalCenterInside();
                        baseTransform = new CenterInside();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestOptionsA = requestOptionsA.optionalFitCenter();
                        baseTransform = new FitCenter();
                        break;
                    default:
                        break;
                }
            }
            // The scale transform comes first and the corner transform second in the
            // MultiTransformation. With no corners, the scale transform options stay as they are.
            BaseRequestOptions transformed = maybeTransform != null
                ? baseTransform == null
                ? requestOptionsA.optionalTransform(maybeTransform)
                : requestOptionsA.optionalTransform(new MultiTransformation(baseTransform, maybeTransform))
                : requestOptionsA;
            requestOptionsD = (RequestOptions) transformed.downsample(downsample);
            // For CENTER_INSIDE or CENTER without corners, the density ratio and a flag telling
            // CENTER_INSIDE from CENTER are passed under OptionKeys.SIZE and OptionKeys.FLAG.
            if ((glideType == ScaleType.CENTER_INSIDE || glideType == ScaleType.CENTER) && maybeTransform == null) {
                float dpr = getResources().getDisplayMetrics().density;
                requestOptionsD = (RequestOptions) ((RequestOptions) requestOptionsD.set(OptionKeys.SIZE, (float) (dpr / densityHint)))
                    .set(OptionKeys.FLAG, glideType == ScaleType.CENTER_INSIDE);
            }
        }
        // Requests with rounded corners are built with dontAnimate.
        return maybeTransform != null ? (RequestOptions) requestOptionsD.dontAnimate() : requestOptionsD;
    }

    /**
     * Posts a ReloadRunnable tagged 1 to run after the current message. It is called after each
     * non-reload startLoad, after an empty or invalid source, and from onSizeChanged when
     * postLayoutPending is set.
     */
    public final void postReload() {
        post(new ReloadRunnable(this, 1));
    }

    public final void applyAlpha() {
        if (alphaEnabled) {
            setAlpha(baseAlpha);
        } else {
            // Hide the view while it is rotated edge-on or turned away.
            float rotX = getRotationX();
            float rotY = getRotationY();
            // Example: a rotationY of 120 falls outside [-90, 90), so alpha becomes 0, while -90
            // stays visible.
            boolean visible = rotX >= -90 && rotX < 90
                && rotY >= -90 && rotY < 90;
            setAlpha(visible ? baseAlpha : 0f);
        }
    }

    /**
     * Stores the candidate array. On a change it marks a reload, forgets the chosen index and, for
     * zero or one candidate, sets currentSource directly. updateDrawable runs in both cases so the
     * placeholder follows the current selection. Arrays are compared element by element with
     * ImageSource.equals.
     */
    public final void setSources(ImageSource[] array) {
        boolean unchanged = sourcesSet && Arrays.equals(array, sources);
        sources = array;
        if (!unchanged) {
            sourcesSet = true;
            reloadPending = true;
            selectedSourceIndex = -1;
            // Single-element sources → set currentSource directly
            if (getMultipleSources() == null) {
                // A null or empty array clears currentSource. With several candidates it is left
                // for loadImage to pick.
                currentSource = array != null && array.length == 1 ? array[0] : null;
            }
        }
        updateDrawable();
    }

    /**
     * Returns the array only when it has two or more entries, so a single source takes the direct
     * path.
     */
    public final ImageSource[] getMultipleSources() {
        if (sources != null && sources.length > 1) {
            return sources;
        }
        return null;
    }

    /**
     * Returns an immutable copy of the displayed bitmap when lastRequest cannot be served from
     * memory cache; loadImage passes it on as the placeholder of the next load. It returns null
     * for a cacheable request, a non-bitmap drawable, a missing or recycled bitmap, or a failed
     * copy. A null config falls back to ARGB_8888, and noTransform turns off filtering on the
     * copy.
     */
    public final BitmapDrawable copyCurrentDrawable(RequestBuilder lastRequest) {
        if (!lastRequest.isMemoryCacheable()) {
            Drawable drawable = getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    Bitmap.Config config = bitmap.getConfig();
                    if (config == null) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    Bitmap copy = bitmap.copy(config, false);
                    if (copy != null) {
                        BitmapDrawable drawable2 = new BitmapDrawable(getResources(), copy);
                        if (noTransform) {
                            drawable2.setFilterBitmap(false);
                        }
                        return drawable2;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True once a measured size exists and matches layoutWidth and layoutHeight within 0.01 in
     * both axes.
     */
    public final boolean isSizeSettled() {
        if (!hasMeasuredSize()) {
            return false;
        }
        return Math.abs(viewWidth - layoutWidth) < 0.01f
            && Math.abs(viewHeight - layoutHeight) < 0.01f;
    }

    /**
     * Checks whether decodedWidth and decodedHeight equal the source size within 1 px of rounding.
     * The source size is first scaled by display density when isSourceScaled, then reduced by
     * ImageScales.scaleFactor for that area. An unknown source size gives false.
     */
    public final boolean isDecodedSizeMatched() {
        if (sourceWidth <= 0 || sourceHeight <= 0) return false;
        float densityScale = isSourceScaled ? getDensityScale() : 1f;
        float scaledW = sourceWidth * densityScale;
        float scaledH = sourceHeight * densityScale;
        float factor = ImageScales.scaleFactor(scaledW * scaledH);
        int expectedW = Math.round(scaledW * factor);
        int expectedH = Math.round(scaledH * factor);
        return Math.abs(decodedWidth - expectedW) <= 1
            && Math.abs(decodedHeight - expectedH) <= 1;
    }

    /**
     * Picks the candidate whose displayed area, width × height × density², is closest in ratio to
     * the content area. Example: in a 200×100 box, 400×200 at density 1 scores |1 − 80000/20000| =
     * 3, while 100×50 at density 2 scores |1 − 20000/20000| = 0 and wins. Returns -1 without
     * multiple sources. Null entries are skipped, and ties keep the earlier index.
     */
    public final int selectBestSource() {
        ImageSource[] sources = getMultipleSources();
        if (sources == null) {
            return -1;
        }

        // Content box dimensions (excluding padding).
        double contentWidth = Math.max(0, getContentWidth());
        double contentHeight = Math.max(0, getContentHeight());

        // isInvalidSize means only one side is known. The width counts as known when it is at
        // least 2 px.
        boolean invalidSize = isInvalidSize();
        int width = getContentWidth();
        boolean isWidthKnown = (width < 2 ? 0 : width) > 0;

        double bestCoverage = Double.MAX_VALUE;
        int bestIndex = -1;

        for (int i = 0; i < sources.length; i++) {
            ImageSource source = sources[i];
            if (source == null) {
                continue;
            }

            double inherentW = source.width;
            double inherentH = source.height;
            double scale = source.density;
            double effectiveArea = scale * (inherentW * inherentH * scale);

            double viewArea = contentWidth * contentHeight;
            // Only one dimension is known: derive the other from the source's aspect ratio.
            if (invalidSize && inherentW > 0 && inherentH > 0) {
                // Example: with a known width of 200 and a 400×300 source, viewArea = 200 × 200 ×
                // 300/400 = 30000, the area of a 200×150 box.
                viewArea = isWidthKnown
                    ? contentWidth * contentWidth * inherentH / inherentW
                    : contentHeight * contentHeight * inherentW / inherentH;
            }

            double coverage;
            if (viewArea > 0) {
                coverage = Math.abs(1.0 - (effectiveArea / viewArea));
            } else {
                coverage = -effectiveArea;
            }

            if (bestIndex < 0 || coverage < bestCoverage) {
                bestCoverage = coverage;
                bestIndex = i;
            }
        }

        return bestIndex;
    }

    /** Applies the size-dependent options to the request and starts loading it. */
    public final void loadWithRequest(RequestBuilder request, Object model,
                                          PriveNoSource sourceData, RequestBuilder cacheCheck,
                                          Drawable bitmapDrawable, boolean isReload) {
        // baseRequest is cloned before the transition, thumbnail and listener are added to
        // request. It is what startLoad records as activeRequest.
        request = request.clone().apply(createOptions(model));
        RequestBuilder baseRequest = request.clone();
        if (model == null) {
            bitmapDrawable = null;
            lastRequest = null;
        }
        // With a previous request and a model but no copied bitmap, the cache-only request from
        // buildThumbnailRequest serves as thumbnail.
        boolean userThumbnailSet = cacheCheck != null && model != null && bitmapDrawable == null;

        boolean hasMemoryCache = cacheCheck != null && model != null;

        // Fade-in transition, not used for size reloads.
        if (fadeDuration > 0 && !isReload && (!hasMemoryCache || resizeEnabled)) {
            boolean isWebCache = sourceData != null && sourceData.isWebCache();
            FadeTransition fadeTransition = new FadeTransition(this, fadeDuration, transitionType, isWebCache);
            TransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.transitionFactory = fadeTransition;
            request = request.transition(transitionOptions);
        }
        if (userThumbnailSet) {
            request = request.thumbnail(buildThumbnailRequest(cacheCheck));
        }
        if (sourceData != null) {
            request.listener(new PriveNoRequestListener(sourceData, userThumbnailSet, true));
        }
        // The caller tag only reaches DebugLog through startLoad; this load is never marked as a
        // reload.
        String caller = isReload ? "source-for-size" : "source";
        startLoad(baseRequest, request, bitmapDrawable, false, caller);
    }

    /**
     * Schedules a reload when another of the multiple sources fits the current size better.
     * Returns true if a reload was scheduled.
     */
    public final boolean tryStartLoad() {
        if (getMultipleSources() == null) {
            return false;
        }
        if (reloadPending || waitingForLayout) {
            return false;
        }
        if (!(getContentWidth() > 0) || !(getContentHeight() > 0)) {
            return false;
        }
        if (manager == null) {
            return false;
        }
        // A best index different from the loaded one sets loadProgressPending. loadImage passes
        // that flag as isReload to loadWithRequest, so the swap skips the fade.
        if (selectBestSource() != selectedSourceIndex) {
            loadProgressPending = true;
            reloadPending = true;
            post(new ReloadRunnable(this, 0));
            return true;
        }
        return false;
    }

    public final void updatePadding() {
        // Resolve padding per side; in RTL start and end swap, left and right only when flipping is enabled.
        int newLeft;
        int newTop;
        boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        EdgeSide startEdge = EdgeSide.START;
        EdgeSide endEdge = EdgeSide.END;
        EdgeSide leftEdge = EdgeSide.LEFT;
        EdgeSide rightEdge = EdgeSide.RIGHT;
        if (isRtl) {
            Context context = getContext();
            // Reads the i18n shared preference. When it is absent the default is true, so LEFT and
            // RIGHT also swap.
            boolean flipLeftAndRight = context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
                .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true);
            startEdge = EdgeSide.END;
            endEdge = EdgeSide.START;
            if (flipLeftAndRight) {
                leftEdge = EdgeSide.RIGHT;
                rightEdge = EdgeSide.LEFT;
            }
        }
        // Each side takes the first defined value in priority order. For left that is the start
        // edge, then the left edge, then horizontal, then ALL inside resolvePadding.
        newLeft = resolvePadding(new EdgeSide[]{startEdge, leftEdge, EdgeSide.HORIZONTAL});
        newTop = resolvePadding(new EdgeSide[]{EdgeSide.BLOCK_START, EdgeSide.TOP, EdgeSide.BLOCK, EdgeSide.VERTICAL});
        int newRight = resolvePadding(new EdgeSide[]{endEdge, rightEdge, EdgeSide.HORIZONTAL});
        int newBottom = resolvePadding(new EdgeSide[]{EdgeSide.BLOCK_END, EdgeSide.BOTTOM, EdgeSide.BLOCK, EdgeSide.VERTICAL});
        // setPadding and the size checks run only on an actual change. The content box then
        // changes, so a different source may fit better or the decode may need a reload.
        if (newLeft != paddingLeftPx || newTop != paddingTopPx ||
            newRight != paddingRightPx || newBottom != paddingBottomPx) {
            paddingLeftPx = newLeft;
            paddingTopPx = newTop;
            paddingRightPx = newRight;
            paddingBottomPx = newBottom;
            setPadding(newLeft, newTop, newRight, newBottom);
            if (!tryStartLoad()) {
                scheduleLayoutCheck();
            }
        }
    }

    /**
     * Computes the image matrix for the MATRIX scale type from the drawable's intrinsic size, the
     * content box and effectiveScaleType, placing the image by focus fraction and offsets. Other
     * scale types and a missing drawable leave the matrix untouched.
     */
    public final void updateMatrix() {
        ScaleType st = getScaleType();
        if (st != ScaleType.MATRIX) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();

        if (scaleMatrix == null) {
            scaleMatrix = new Matrix();
        }

        // Invalid dimensions → reset matrix
        if (dw <= 0 || dh <= 0 || vw <= 0 || vh <= 0) {
            scaleMatrix.reset();
            setImageMatrix(scaleMatrix);
            return;
        }

        ScaleType type = effectiveScaleType;
        // Direct cover path, used only for a loaded bitmap or animation (not the placeholder)
        // while isCenterInside and isCenterCrop are both false. Example: a 100×100 drawable in a
        // 300×200 box gets scale max(3, 2) = 3, becomes 300×300, and with focusY 0.5 moves up by
        // round(−100 × 0.5) = −50.
        if (type == ScaleType.CENTER_CROP && !effectiveFlag && effectiveAdjustBounds
                && !isCenterInside && !isCenterCrop && drawable != appliedDrawable
                && (drawable instanceof BitmapDrawable || drawable instanceof AnimatedDrawable)) {
            // Cover the view, aligned by the focus point.
            float dScale = Math.max(vw / dw, vh / dh);
            scaleMatrix.setScale(dScale, dScale);
            scaleMatrix.postTranslate(
                Math.round((vw - dw * dScale) * focusX),
                Math.round((vh - dh * dScale) * focusY));
            setImageMatrix(scaleMatrix);
            return;
        }

        // A placeholder is the applied drawable built from a key, or the snapshot. For a
        // placeholder, and for CENTER_CROP or FIT_CENTER, the size comes from fitting the drawable
        // to the box.
        boolean isPlaceholder = drawable == appliedDrawable
            && (appliedSourceKey != null || drawable == snapshotDrawable);
        float width;
        float height;
        // Other types show the image at natural size: the placeholder at its intrinsic size,
        // otherwise the source size times getDensityScale. For example, 400×200 at source density
        // 2 on a density-3 screen gives 600×300.
        if (type != ScaleType.CENTER_CROP && type != ScaleType.FIT_CENTER && !isPlaceholder) {
            if (drawable == appliedDrawable) {
                width = dw;
                height = dh;
            } else if (sourceWidth > 0 && sourceHeight > 0) {
                // Source size at display density.
                width = sourceWidth * getDensityScale();
                height = sourceHeight * getDensityScale();
            } else {
                width = dw * getDensityScale();
                height = dh * getDensityScale();
            }
        } else {
            float scaleX = vw / dw;
            float scaleY = vh / dh;
            float dScale;
            if (type == ScaleType.CENTER_CROP) {
                dScale = Math.max(scaleX, scaleY);
            } else {
                dScale = Math.min(scaleX, scaleY);
            }
            width = dw * dScale;
            height = dScale * dh;
        }

        // CENTER_INSIDE never scales up.
        float imageScale = 1f;
        // Example: a natural 600×300 in a 300×300 box gives min(1, 0.5, 1) = 0.5, so 300×150. A
        // smaller image keeps scale 1.
        if (effectiveScaleType == ScaleType.CENTER_INSIDE) {
            imageScale = Math.min(1f, Math.min(vw / width, vh / height));
        }
        float dWidth = width * imageScale;
        float dHeight = height * imageScale;

        scaleMatrix.setScale(dWidth / dw, dHeight / dh);
        // With focus 0.5, a 300×150 image in a 300×300 box moves down round(150 × 0.5) = 75.
        scaleMatrix.postTranslate(Math.round((vw - dWidth) * focusX + offsetX),
            Math.round((vh - dHeight) * focusY + offsetY));
        setImageMatrix(scaleMatrix);
    }

    /**
     * Chooses the placeholder for the active source key and shows it when appropriate. The key
     * comes from the selected candidate (index 0 for a single source) and falls back to
     * defaultUri. A key equal to appliedSourceKey reuses appliedDrawable, and one equal to
     * pendingSourceKey goes straight to loadingDrawable without decoding again. Decoded bitmaps
     * are cached in ImageDecoder.cache under the key.
     */
    public final void updateDrawable() {
        // Resolve active source key
        boolean isMultipleSources = getMultipleSources() != null;
        int activeIndex = isMultipleSources ? selectedSourceIndex : 0;
        String sourceKey = null;
        // With multiple sources and no selection yet, the key stays null, so the loading drawable
        // is used.
        if (activeIndex >= 0) {
            ImageSource sourceObj = sources != null && activeIndex < sources.length ? sources[activeIndex] : null;
            sourceKey = sourceObj != null ? sourceObj.cacheKey : null;
            if (sourceKey == null) {
                sourceKey = defaultUri;
            }
        }

        Drawable drawable;
        if (sourceKey != null && sourceKey.equals(appliedSourceKey)) {
            drawable = appliedDrawable;
        } else if (sourceKey != null && sourceKey.equals(pendingSourceKey)) {
            // Key already failed to decode: use loading drawable
            drawable = loadingDrawable;
            appliedSourceKey = null;
        } else {
            LruCache cache = ImageDecoder.cache;
            Bitmap bitmap = null;
            // The prefix check ignores case, so "DATA:" also matches.
            if (sourceKey != null && sourceKey.regionMatches(true, 0, "data:", 0, 5)) {
                // data: URI: decode, shrink to at most 32 px and blur.
                bitmap = (Bitmap) cache.get(sourceKey);
                if (bitmap == null) {
                    Bitmap thumbnail = ImageDecoder.decodeDataUri(sourceKey);
                    if (thumbnail != null) {
                        int w = thumbnail.getWidth();
                        int h = thumbnail.getHeight();
                        // The longer side becomes 32 px; 640×480 gives scale 0.05 and 32×24. The
                        // blur size is 2·max(1, round(scale/2))+1, which is 3 here and 5 for an 8
                        // px source with scale 4.
                        float downScale = 32.0F / Math.max(w, h);
                        int scaledW = Math.max(1, Math.round(w * downScale));
                        int scaledH = Math.max(1, Math.round(h * downScale));
                        // The mutable ARGB_8888 copy allows the blurred pixels to be written back.
                        Bitmap blurred = Bitmap.createScaledBitmap(thumbnail, scaledW, scaledH, true)
                            .copy(Bitmap.Config.ARGB_8888, true);
                        if (blurred != null) {
                            int[] argb = new int[scaledW * scaledH];
                            IntBuffer buf = IntBuffer.wrap(argb);
                            blurred.copyPixelsToBuffer(buf);
                            ImageTransforms.blur(argb, scaledW, scaledH, Math.max(1, Math.round(downScale / 2.0F)) * 2 + 1);
                            ((Buffer) buf).rewind();
                            blurred.copyPixelsFromBuffer(buf);
                            cache.put(sourceKey, blurred);
                        }
                        // A failed copy leaves bitmap null with nothing cached, so the loading
                        // drawable is used and the key is recorded as pending.
                        bitmap = blurred;
                    }
                }
            } else if (sourceKey != null && !sourceKey.isEmpty()) {
                // Otherwise the key is a base64 ThumbHash.
                bitmap = (Bitmap) cache.get(sourceKey);
                if (bitmap == null) {
                    // URL-safe characters are mapped back, and '=' padding restores a length
                    // divisible by 4; a 10-character key gets two '='.
                    StringBuilder clean = new StringBuilder(sourceKey.trim()
                        .replace('-', '+').replace('_', '/'));
                    while (clean.length() % 4 != 0) {
                        clean.append('=');
                    }
                    byte[] bytes;
                    // Malformed base64 yields null and therefore no pixels, which leaves the
                    // loading drawable and records the key in pendingSourceKey.
                    try {
                        bytes = Base64.decode(clean.toString(), Base64.NO_WRAP);
                    } catch (IllegalArgumentException e) {
                        bytes = null;
                    }
                    int[] size = new int[2];
                    int[] pixels = null;
                    // The first five bytes hold two little-endian header fields of 24 and 16 bits.
                    // The DC values, channel scales, alpha and landscape flags and the luminance
                    // grid size are masked out of them.
                    if (bytes != null && bytes.length >= 5) {
                        int header24 = bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16;
                        int header16 = (bytes[4] & 0xff) << 8 | bytes[3] & 0xff;
                        float lDc = (header24 & 0x3f) / 63.0F;
                        float pDc = (header24 >> 6 & 0x3f) / 31.5F - 1.0F;
                        float qDc = (header24 >> 12 & 0x3f) / 31.5F - 1.0F;
                        float lScale = (header24 >> 18 & 0x1f) / 31.0F;
                        boolean hasAlpha = header24 >> 23 != 0;
                        float pScale = (header16 >> 3 & 0x3f) / 63.0F;
                        float qScale = (header16 >> 9 & 0x3f) / 63.0F;
                        boolean isLandscape = header16 >> 15 != 0;
                        int lx = Math.max(3, isLandscape ? hasAlpha ? 5 : 7 : header16 & 7);
                        int ly = Math.max(3, isLandscape ? header16 & 7 : hasAlpha ? 5 : 7);
                        int acStart = hasAlpha ? 6 : 5;
                        int lCount = ImageDecoder.acCount(lx, ly);
                        int acCount = ImageDecoder.acCount(3, 3) * 2 + lCount + (hasAlpha ? ImageDecoder.acCount(5, 5) : 0);
                        // Input shorter than the header plus the rounded-up half of the
                        // coefficient count produces no bitmap.
                        if (bytes.length >= (acCount + 1) / 2 + acStart) {
                            float aDc = hasAlpha ? (bytes[5] & 0xf) / 15.0F : 1.0F;
                            float aScale = hasAlpha ? (bytes[5] >> 4 & 0xf) / 15.0F : 0.0F;
                            // acIndex is one array shared by every decodeChannel call, and the
                            // calls run in the order L, P, Q, then alpha.
                            int[] acIndex = {0};
                            float[] lAc = ImageDecoder.decodeChannel(bytes, acStart, acIndex, lx, ly, lScale);
                            float[] pAc = ImageDecoder.decodeChannel(bytes, acStart, acIndex, 3, 3, pScale * 1.25F);
                            float[] qAc = ImageDecoder.decodeChannel(bytes, acStart, acIndex, 3, 3, qScale * 1.25F);
                            float[] aAc = hasAlpha ? ImageDecoder.decodeChannel(bytes, acStart, acIndex, 5, 5, aScale) : null;

                            // Aspect ratio of the encoded image.
                            int ratioX = 5;
                            int ratioY = 7;
                            if (isLandscape) {
                                if (!hasAlpha) {
                                    ratioX = 7;
                                }
                            } else {
                                ratioX = bytes[3] & 7;
                            }
                            if (isLandscape) {
                                ratioY = bytes[3] & 7;
                            } else if (hasAlpha) {
                                ratioY = 5;
                            }
                            // Example: landscape without alpha and low bits 5 gives ratio 7/5 =
                            // 1.4, so a 32×23 bitmap. A ratio of at most 1 keeps the height at 32.
                            float ratio = ratioY == 0 ? 1.0F : (float) ratioX / ratioY;
                            int width = Math.max(1, Math.round(ratio > 1.0F ? 32.0F : ratio * 32.0F));
                            int height = Math.max(1, Math.round(ratio > 1.0F ? 32.0F / ratio : 32.0F));
                            pixels = new int[width * height];
                            // The cosine tables are sized for the widest channel grid and are
                            // recomputed for every pixel.
                            int cxStop = Math.max(lx, hasAlpha ? 5 : 3);
                            int cyStop = Math.max(ly, hasAlpha ? 5 : 3);
                            float[] fx = new float[cxStop];
                            float[] fy = new float[cyStop];
                            int index = 0;
                            // Each pixel sums its DC value and AC terms weighted by
                            // cos(π/width·(x+0.5)·cx)·2·cos(π/height·(y+0.5)·cy). The inner loops
                            // walk a triangular coefficient order that skips the (0,0) term.
                            for (int y = 0; y < height; y++) {
                                for (int x = 0; x < width; x++, index++) {
                                    for (int cx = 0; cx < cxStop; cx++) {
                                        fx[cx] = (float) Math.cos(Math.PI / width * (x + 0.5F) * cx);
                                    }
                                    for (int cy = 0; cy < cyStop; cy++) {
                                        fy[cy] = (float) Math.cos(Math.PI / height * (y + 0.5F) * cy);
                                    }
                                    float l = lDc;
                                    for (int cy = 0, j = 0; cy < ly; cy++) {
                                        float fy2 = fy[cy] * 2.0F;
                                        // For luminance the triangle bound is cx·ly < (ly−cy)·lx,
                                        // which fits a non-square grid.
                                        for (int cx = cy > 0 ? 0 : 1; cx * ly < (ly - cy) * lx; cx++, j++) {
                                            l = lAc[j] * fx[cx] * fy2 + l;
                                        }
                                    }
                                    float p = pDc;
                                    float q = qDc;
                                    for (int cy = 0, j = 0; cy < 3; cy++) {
                                        float fy2 = fy[cy] * 2.0F;
                                        for (int cx = cy > 0 ? 0 : 1; cx < 3 - cy; cx++, j++) {
                                            float f = fx[cx] * fy2;
                                            p = pAc[j] * f + p;
                                            q = qAc[j] * f + q;
                                        }
                                    }
                                    float a = aDc;
                                    if (aAc != null) {
                                        for (int cy = 0, j = 0; cy < 5; cy++) {
                                            float fy2 = fy[cy] * 2.0F;
                                            for (int cx = cy > 0 ? 0 : 1; cx < 5 - cy; cx++, j++) {
                                                a = aAc[j] * fx[cx] * fy2 + a;
                                            }
                                        }
                                    }
                                    // LPQ to RGB.
                                    float b = l - p * 0.6666667F;
                                    float r = (3.0F * l - b + q) / 2.0F;
                                    float g = r - q;
                                    // ImageDecoder.toByte turns each channel into a byte, and the
                                    // bytes are packed as ARGB.
                                    int argb = ImageDecoder.toByte(a) << 24 | ImageDecoder.toByte(r) << 16
                                        | ImageDecoder.toByte(g) << 8;
                                    pixels[index] = ImageDecoder.toByte(b) | argb;
                                }
                            }
                            size[0] = width;
                            size[1] = height;
                        }
                    }
                    if (pixels != null) {
                        // The int array is copied into a new bitmap, which is cached under the
                        // key.
                        bitmap = Bitmap.createBitmap(pixels, size[0], size[1], Bitmap.Config.ARGB_8888);
                        cache.put(sourceKey, bitmap);
                    }
                }
            }
            // Filtering smooths the small placeholder when it is stretched to the view.
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);
                d.setFilterBitmap(true);
                drawable = d;
                appliedSourceKey = sourceKey;
            } else {
                // No placeholder: use loading drawable
                drawable = loadingDrawable;
                appliedSourceKey = null;
                // Remembering the failed key skips decoding it again on later calls.
                pendingSourceKey = sourceKey;
            }
        }

        // A set snapshot replaces the placeholder
        if (snapshotDrawable != null) {
            drawable = snapshotDrawable;
        }

        // Only a change is applied. appliedDrawable is updated even when it is not shown, so an
        // image already on screen stays while the placeholder changes behind it.
        if (drawable != appliedDrawable) {
            // Show it when the previous placeholder is shown or nothing is shown yet.
            boolean placeholderSnapshot = placeholderShown;
            appliedDrawable = drawable;
            Drawable displayedDrawable = getDrawable();
            boolean transitionedToMissingDrawable = displayedDrawable == null || displayedDrawable == SourceResolver.EMPTY;
            if (placeholderSnapshot || (drawable != null && transitionedToMissingDrawable)) {
                setImageDrawable(drawable);
            }
        }
    }

    /**
     * Keeps this view registered under at most one progress key. A key exists only when bit value
     * 2 of sourceFlags is set, a progress model exists and the view is not released. A changed key
     * untracks the old one before tracking the new one, and a null key just untracks.
     */
    public final void updateProgressTracking() {
        String key = null;
        boolean active = (sourceFlags & 2) != 0;
        if (active && progressSource != null && !released) {
            key = ProgressKeys.keyFor(progressSource);
        }
        if (!(key == null ? progressKey == null : key.equals(progressKey))) {
            if (progressKey != null) {
                PriveNoViewManager.untrackProgress(progressKey, this);
            }
            progressKey = key;
            if (progressKey != null) {
                PriveNoViewManager.trackProgress(progressKey, this);
            }
        }
    }

    /**
     * CENTER_INSIDE and CENTER always go through MATRIX, so updateMatrix applies density and the
     * no-upscale rule. FIT_CENTER and CENTER_CROP switch to MATRIX only for a non-default focus.
     * Example: CENTER_CROP with focus 0.5/0.5 and no offsets stays CENTER_CROP.
     */
    public final void updateScaleType() {
        boolean useMatrix = false;
        if (effectiveScaleType == ScaleType.CENTER_INSIDE || effectiveScaleType == ScaleType.CENTER) {
            useMatrix = true;
        }
        boolean centerFocalPoint = !isDefaultFocus() &&
            (useMatrix || effectiveScaleType == ScaleType.FIT_CENTER || effectiveScaleType == ScaleType.CENTER_CROP);
        ScaleType scaleType = useMatrix || centerFocalPoint ? ScaleType.MATRIX : effectiveScaleType;
        setScaleType(scaleType);
        updateMatrix();
    }

    /**
     * From API 28 the platform flag is set on every call. Below that, a content-changed event is
     * sent only when the labeled-or-hinted state flips, tracked in lastScreenReaderFocus, and
     * onInitializeAccessibilityNodeInfo writes the flag into the node.
     */
    public final void updateAccessibility() {
        boolean hasAccessibilityAttribute = accessibilityLabeled || accessibilityHinted;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setScreenReaderFocusable(hasAccessibilityAttribute);
        } else if (hasAccessibilityAttribute != lastScreenReaderFocus) {
            lastScreenReaderFocus = hasAccessibilityAttribute;
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    /**
     * Pushes layoutWidth and layoutHeight to stateUpdater as a width/height map. This happens only
     * with resizeMode set and only when the pair differs from the last one pushed, so clearing
     * both to 0 reports once and then stays quiet.
     */
    public final void updateLayoutState() {
        if (resizeMode == 0 || stateUpdater == null) {
            return;
        }
        if (layoutWidth == lastLayoutWidth && layoutHeight == lastLayoutHeight) {
            return;
        }
        lastLayoutWidth = layoutWidth;
        lastLayoutHeight = layoutHeight;

        WritableMap map = new WritableNativeMap();
        map.putDouble("width", layoutWidth);
        map.putDouble("height", layoutHeight);
        if (DebugLog.enabled) {
            Object obj = currentModel;
            DebugLog.log("layout-state", layoutWidth + "x" + layoutHeight, obj);
        }
        stateUpdater.updateState(map);
    }

    /**
     * Copies the requested options into the effective ones and reapplies the scale type and
     * matrix. updateMatrix and updateScaleType read the effective copies, not the requested
     * fields.
     */
    public final void syncOptions() {
        this.effectiveScaleType = this.baseScaleType;
        this.effectiveAdjustBounds = this.adjustBounds;
        this.effectiveFlag = this.noTransform;
        updateScaleType();
    }

    /**
     * setRepeatCount counts repeats after the first play, so a repeatCount of 3 becomes 2 and 0
     * becomes -1, the platform's infinite value. When the count is unset (-1), a count recorded in
     * AnimatedRepeatStore for this drawable is reused; the weak map is read under its own lock.
     */
    public final void applyRepeatCount(AnimatedImageDrawable drawable) {
        if (repeatCount != -1) {
            drawable.setRepeatCount(repeatCount == 0 ? -1 : repeatCount - 1);
        } else {
            Integer count;
            WeakHashMap drawableCounts = AnimatedRepeatStore.counts;
            synchronized (drawableCounts) {
                count = (Integer) drawableCounts.get(drawable);
            }
            if (count != null) {
                drawable.setRepeatCount(count);
            }
        }
    }

    /**
     * Compares a size with the source size at display density, within 1 px. Exact mode instead
     * only requires the size to be at least that size minus 1. Example: a 200×100 source at
     * density ratio 1.5 expects 300×150, and 299×151 passes. An unknown source size gives false.
     */
    public final boolean isNearSourceSize(int viewWidth, int viewHeight, boolean exact) {
        float expectedW = sourceWidth * getDensityScale();
        float expectedH = sourceHeight * getDensityScale();
        if (sourceWidth <= 0 || sourceHeight <= 0) return false;
        if (exact) {
            return viewWidth >= expectedW - 1 && viewHeight >= expectedH - 1;
        }
        return Math.abs(viewWidth - expectedW) <= 1 && Math.abs(viewHeight - expectedH) <= 1;
    }

    /**
     * Returns the first non-null padding among the edges, then the ALL value, floored to whole
     * pixels; 12.7 gives 12. Returns 0 when nothing is set.
     */
    public final int resolvePadding(EdgeSide... edges) {
        Float result = null;
        for (EdgeSide side : edges) {
            result = PaddingResolver.resolve(this, side);
            if (result != null) break;
        }
        if (result == null) {
            result = PaddingResolver.resolve(this, EdgeSide.ALL);
        }
        return result != null ? (int) Math.floor(NumberUtils.toDouble(result.floatValue())) : 0;
    }

    /**
     * Clears whatever the given manager holds for this view. A null manager does nothing.
     */
    public final void clearRequest(RequestManager requestManager) {
        if (requestManager != null) {
            requestManager.clear(this);
        }
    }

    @Override
    public final Rect getHitSlopRect() {
        return this.hitSlopRect;
    }

    @Override
    public final PointerEvents getPointerEvents() {
        return this.pointerEvents;
    }

    public final int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Returning false lets the platform apply view alpha per draw call instead of through an
     * offscreen layer.
     */
    @Override
    public final boolean hasOverlappingRendering() {
        return false;
    }

    /**
     * Can be negative when the padding exceeds the width. Callers clamp it with Math.max or
     * compare it against 2.
     */
    public final int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Draws d inside the content box at alpha a, through overlayMatrix when set. BitmapDrawable
     * and GradientDrawable get their alpha set temporarily and then restored. Other drawables go
     * through a saveLayerAlpha layer. The initial save is restored at the end.
     */
    public final void drawDrawable(Canvas canvas, Drawable d, int a) {
        int sc = canvas.save();
        if (getCropToPadding()) {
            int sx = getScrollX();
            int sy = getScrollY();
            canvas.clipRect(sx + getPaddingLeft(), sy + getPaddingTop(),
                sx + getWidth() - getPaddingRight(),
                sy + getHeight() - getPaddingBottom());
        }
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (overlayMatrix != null) {
            canvas.concat(overlayMatrix);
        }
        if (a == 255) {
            d.draw(canvas);
        } else if (d instanceof BitmapDrawable || d instanceof GradientDrawable) {
            int origAlpha = d.getAlpha();
            d.setAlpha(a);
            d.draw(canvas);
            d.setAlpha(origAlpha);
        } else {
            int count = canvas.saveLayerAlpha(null, a);
            d.draw(canvas);
            canvas.restoreToCount(count);
        }
        canvas.restoreToCount(sc);
    }

    /**
     * Draws the cross-fade while fadeAnimator is set, with the new image at round(opacity × 255).
     * One path draws the old image opaque and the new image over it at fade alpha. Another, used
     * when there is no old image, draws the new image through an alpha layer. The last composites
     * the old image at 255 − alpha and adds the new image at alpha with the ADD paint.
     */
    public final void drawWithOverlay(Canvas canvas) {
        if (fadeAnimator == null) {
            super.onDraw(canvas);
            return;
        }

        final int w = getWidth();
        final int h = getHeight();
        int alpha = Math.round(opacity * 255);

        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable || d instanceof AnimatedDrawable) {
            // Draw the new image over the old one at the fade alpha when there is no old image,
            // or when the new image is opaque, covers the view and no ancestor is translucent or animated.
            boolean drawOver = true;
            // With an old image present, drawing over is used only if four things hold. The new
            // image must be opaque and have no color filter. Its mapped bounds must cover the box,
            // padded when cropping to padding, within 0.01 px. No view up to the root may have
            // alpha below 1 or an Animation set.
            if (transitionBitmap != null || overlayDrawable != null) {
                drawOver = false;
                if (d.getOpacity() == PixelFormat.OPAQUE && getColorFilter() == null) {
                    Rect bounds = d.getBounds();
                    // The bounds go through the image matrix and the padding offset into view
                    // coordinates.
                    final RectF areaB = imageBounds;
                    areaB.set(bounds);
                    getImageMatrix().mapRect(areaB);
                    areaB.offset(getPaddingLeft(), getPaddingTop());
                    boolean isFillOnly = getCropToPadding();
                    float left = isFillOnly ? getPaddingLeft() : 0;
                    float top = isFillOnly ? getPaddingTop() : 0;
                    float right = getWidth() - (isFillOnly ? getPaddingRight() : 0);
                    float bottom = getHeight() - (isFillOnly ? getPaddingBottom() : 0);
                    if (areaB.left <= left + 0.01f && areaB.top <= top + 0.01f
                            && areaB.right >= right - 0.01f && areaB.bottom >= bottom - 0.01f) {
                        ViewParent parent;
                        for (View view = this; !(view.getAlpha() < 1f) && view.getAnimation() == null; view = (View) parent) {
                            parent = view.getParent();
                            if (!(parent instanceof View)) {
                                drawOver = true;
                                break;
                            }
                        }
                    }
                }
            }
            // With no old image this path also applies, setting the new bitmap's alpha directly
            // instead of using the layer below.
            if (drawOver) {
                if (overlayDrawable != null) {
                    drawDrawable(canvas, overlayDrawable, 255);
                } else if (transitionBitmap != null) {
                    overlayPaint.setAlpha(255);
                    clipRect.set(0, 0, getWidth(), getHeight());
                    canvas.drawBitmap(transitionBitmap, null, clipRect, overlayPaint);
                }

                // The callback is detached while alpha changes, so the invalidateSelf from
                // setAlpha does not request another frame. Both the callback and the alpha are
                // restored afterwards.
                Drawable.Callback cb = d.getCallback();
                d.setCallback(null);
                int orig = d.getAlpha();
                d.setAlpha(alpha);
                super.onDraw(canvas);
                d.setAlpha(orig);
                d.setCallback(cb);
                return;
            }
        }
        if (transitionBitmap == null && overlayDrawable == null) {
            // No old image: draw the new one at the fade alpha
            int saved = canvas.saveLayerAlpha(0, 0, w, h, alpha);
            super.onDraw(canvas);
            canvas.restoreToCount(saved);
            return;
        }

        // Old image at 255 - alpha, new image added on top at alpha
        int saved = canvas.saveLayer(0, 0, w, h, null);
        if (overlayDrawable != null) {
            drawDrawable(canvas, overlayDrawable, 255 - alpha);
        } else {
            overlayPaint.setAlpha(255 - alpha);
            clipRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(transitionBitmap, null, clipRect, overlayPaint);
        }

        blendPaint.setAlpha(alpha);
        canvas.saveLayer(0, 0, w, h, blendPaint);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }

    /**
     * Ends any fade: cancels the animator, recycles the captured bitmap, drops the overlay, resets
     * opacity to 1, then redraws. fadeAnimator is cleared before cancel(), so code run during
     * cancellation that reads it sees null.
     */
    public final void releaseResources() {
        ValueAnimator animator = fadeAnimator;
        fadeAnimator = null;
        if (animator != null) animator.cancel();
        Bitmap bitmap = transitionBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            transitionBitmap = null;
        }
        overlayDrawable = null;
        overlayMatrix = null;
        opacity = 1f;
        invalidate();
    }

    /**
     * Tests whether the content box already has the image aspect (layoutHeight / layoutWidth),
     * with a tolerance of min(ratio, 8) + 1 px. Example: layout 100×50 gives ratio 0.5, and a
     * 200×101 box differs by 1 ≤ 1.5, so the width test holds. Mode 2 uses the width test, mode 1
     * the height test, and other nonzero modes accept either.
     */
    public final boolean matchesResizeMode() {
        if (resizeMode == 0 || layoutWidth <= 0 || layoutHeight <= 0) {
            return false;
        }
        float viewW = getContentWidth();
        float viewH = getContentHeight();
        float viewAR = layoutHeight / layoutWidth;
        boolean widthInferred = viewW > 0 &&
            Math.abs(viewH - viewW * viewAR) <= Math.min(viewAR, 8) + 1;
        boolean heightInferred = viewH > 0 &&
            Math.abs(viewW - viewH / viewAR) <= Math.min(1 / viewAR, 8) + 1;
        int mode = resizeMode;
        return mode == 2 ? widthInferred : mode == 1 ? heightInferred : widthInferred || heightInferred;
    }

    public final RequestBuilder buildThumbnailRequest(RequestBuilder source) {
        // Cache-only copy without transition, at the last override size.
        RequestBuilder cached = (RequestBuilder) source.clone().onlyRetrieveFromCache(true);
        TransitionOptions transitionOptions = new GenericTransitionOptions();
        transitionOptions.transitionFactory = NoTransition.NO_ANIMATION_FACTORY;
        RequestBuilder request = cached.transition(transitionOptions);
        // Without positive override sizes the override is left out.
        if (overrideWidth > 0 && overrideHeight > 0) {
            return (RequestBuilder) request.override(overrideWidth, overrideHeight);
        }
        return request;
    }

    /**
     * Display density over the density the source was sized for, e.g. 3.0 / 2.0 = 1.5.
     * sourceDensity starts at 1 and otherwise comes from a densityHint of at least 0.01, so it is
     * never zero.
     */
    public final float getDensityScale() {
        return (float) (getResources().getDisplayMetrics().density / sourceDensity);
    }

    /**
     * Fade state is dropped on every detach. The request is cleared only after the view was
     * released; otherwise it is left in place.
     */
    @Override
    public final void onDetachedFromWindow() {
        releaseResources();
        super.onDetachedFromWindow();
        if (released) {
            clearRequest(requestManager);
        }
    }

    /**
     * Skips drawing while only one side is known and the other waits for the image. The canvas
     * save is restored in finally, so an exception while drawing cannot leave the clip behind.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (isInvalidSize()) {
            return;
        }
        int save = canvas.save();
        if (useClipRectCrop) {
            Rect rect = new Rect();
            getDrawingRect(rect);
            canvas.clipRect(rect);
        } else {
            PaddingResolver.drawPadding(this, canvas, null);
        }
        try {
            drawWithOverlay(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (accessibilityLabeled || accessibilityHinted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.setScreenReaderFocusable(true);
                } else {
                    // The labeled-or-hinted state is written into the node's extras under the
                    // compat boolean-property key by setting bit 0 and keeping the other bits.
                    // Nothing is written when there are no extras.
                    BaseBundle ext = info.getExtras();
                    if (ext != null) {
                        int flags = ext.getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0);
                        flags = (flags & ~1) | 1;
                        ext.putInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", flags);
                    }
                }
            }
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int i) {
        super.onRtlPropertiesChanged(i);
        // A direction change swaps start and end, so the padding is resolved again.
        updatePadding();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drop the captured fade state
        if (transitionBitmap != null) {
            transitionBitmap.recycle();
            transitionBitmap = null;
            invalidate();
        }
        if (overlayDrawable != null) {
            overlayDrawable = null;
            overlayMatrix = null;
            invalidate();
        }
        // A new size may favor another candidate. If no reload is posted, the method checks
        // whether the decode still fits.
        if (!tryStartLoad()) {
            scheduleLayoutCheck();
        }
        if (postLayoutPending && w > 0 && h > 0) {
            postLayoutPending = false;
            postReload();
        }

        // Run size callbacks that were waiting for a laid-out view
        if (w > 0 && h > 0 && !pendingCallbacks.isEmpty()) {
            // Both lists are copied and cleared before invoking, so callbacks that register again
            // during invoke land in fresh lists rather than the ones being iterated.
            ArrayList<LoadTarget> toDrain = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (LoadTarget target : toDrain) {
                ArrayList<ImageCallback> callbacks = new ArrayList<>(target.pendingCallbacks);
                target.pendingCallbacks.clear();
                for (ImageCallback cb : callbacks) {
                    target.invoke(cb);
                }
            }
        }
    }

    public final boolean hasMeasuredSize() {
        return viewWidth > 0 && viewHeight > 0;
    }

    /**
     * Records request as activeRequest and resets the attempt counters. It then builds a
     * LoadTarget holding the placeholder, passes it a LoadSizeCallback tagged with the current
     * loadGeneration, and hands it to target.into. Non-reload loads also post a reload afterwards.
     */
    public final void startLoad(RequestBuilder request, RequestBuilder target, Drawable placeholder,
                                boolean reload, String caller) {
        DebugLog.log(reload ? "reload" : "load", caller, currentModel);
        // The generation is read before into(). loadImage increments loadGeneration before each
        // new load, so the value identifies this load.
        int generation = loadGeneration;
        activeRequest = request;
        isReload = reload;
        loadStarted = false;
        loadAttempts = 0;
        overrideAttempts = 0;
        LoadTarget loadTarget = new LoadTarget(this, placeholder);
        loadTarget.invoke(new LoadSizeCallback(this, generation));
        target.into(loadTarget);
        if (!reload) {
            postReload();
        }
    }

    /**
     * Uses exact float comparison against focus 0.5/0.5 with zero offsets.
     */
    public final boolean isDefaultFocus() {
        return focusX == 0.5f && focusY == 0.5f && offsetX == 0f && offsetY == 0f;
    }

    /** Returns true when the current decode no longer fits the view size. */
    public final boolean needsResize() {
        int[] fit = ImageScales.fit(getContentWidth(), getContentHeight());
        int reqW = fit[0];
        int reqH = fit[1];

        // No resize is reported while the view is released, has no manager, or has a reload
        // pending. The same holds when the active load is not the last request, no override or
        // content size exists, only one side is known, the layout still depends on the image, or
        // skipLoad is set.
        if (requestManager == null || released || reloadPending) {
            return false;
        }
        if (lastRequest == null || lastRequest != activeRequest || overrideWidth <= 0
            || overrideHeight <= 0 || reqW <= 0 || reqH <= 0 || isInvalidSize()
            || hasNoSize() || needsReloadForSize() || skipLoad) {
            return false;
        }

        // Starts from exact equality of the fitted request and the override. The labeled block
        // refines it, and each break keeps the value reached so far.
        boolean sizeMatches = reqW == overrideWidth && reqH == overrideHeight;
        evaluate: {
            // A substituted CENTER_CROP with a settled size whose box no longer follows the image
            // always counts as a mismatch.
            if (isCenterCrop && isSizeSettled() && !matchesResizeMode()) {
                sizeMatches = false;
                break evaluate;
            }

            boolean hasOriginalDimensions = hasSize && sourceWidth > 0 && sourceHeight > 0;

            // Rounded corners: only an exact override counts unless the decode is confirmed.
            if (cornerRadius > 0.0F && baseScaleType != ScaleType.CENTER) {
                boolean decodeConfirmed;
                if (!hasOriginalDimensions) {
                    decodeConfirmed = false;
                } else if (isCenterInside) {
                    decodeConfirmed = isDecodedSizeMatched() && isNearSourceSize(reqW, reqH, false);
                } else {
                    decodeConfirmed = (isCenterCrop || baseScaleType == ScaleType.FIT_CENTER) && adjustBounds && !noTransform
                        || baseScaleType == ScaleType.CENTER_INSIDE
                        && isNearSourceSize(overrideWidth, overrideHeight, true)
                        && isNearSourceSize(reqW, reqH, true);
                }
                if (!decodeConfirmed) {
                    break evaluate;
                }
            }

            if (sizeMatches) {
                break evaluate;
            }

            boolean transformable = adjustBounds && !noTransform;
            // For plain CENTER_CROP, a decode already within 1 px of the request counts as a
            // match.
            if (transformable &&
                    baseScaleType == ScaleType.CENTER_CROP &&
                    !isCenterCrop &&
                    Math.abs(reqW - decodedWidth) <= 1 &&
                    Math.abs(reqH - decodedHeight) <= 1) {
                sizeMatches = true;
                break evaluate;
            }
            if (!hasOriginalDimensions) {
                break evaluate;
            }

            boolean hasDecodedScale = isDecodedSizeMatched();
            ScaleType type = baseScaleType;
            // True unless the image can be rescaled (transformable or density-scaled), is not a
            // CENTER_INSIDE substitute unless density-scaled, and its type is none of CENTER,
            // FIT_XY and CENTER_INSIDE. When true and the decode matches the source scale, any
            // request at least as large as the decode counts as matched.
            boolean boundedBySource = !((transformable || isSourceScaled)
                && (!isCenterInside || isSourceScaled)
                && type != ScaleType.CENTER
                && type != ScaleType.FIT_XY
                && type != ScaleType.CENTER_INSIDE);
            if (hasDecodedScale && boundedBySource && reqW >= decodedWidth && reqH >= decodedHeight
                || isCenterInside && hasDecodedScale && isNearSourceSize(reqW, reqH, false)) {
                sizeMatches = true;
                break evaluate;
            }
            if (!transformable) {
                break evaluate;
            }
            // CENTER and plain CENTER_CROP keep the result reached so far.
            if (type == ScaleType.CENTER || type == ScaleType.CENTER_CROP && !isCenterCrop) {
                break evaluate;
            }
            // Compare the decoded size with the source scaled to the requested size.
            float scale = Math.min((float) reqW / sourceWidth, (float) reqH / sourceHeight);
            if (type == ScaleType.FIT_XY || type == ScaleType.CENTER_INSIDE) {
                scale = Math.min(scale,
                    isSourceScaled && cornerRadius <= 0.0F && type == ScaleType.CENTER_INSIDE ? getDensityScale() : 1.0F);
            }
            sizeMatches = Math.abs(Math.round(sourceWidth * scale) - decodedWidth) <= 1
                && Math.abs(Math.round(sourceHeight * scale) - decodedHeight) <= 1;
        }
        return !sizeMatches;
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        // A new frame changes the content box, so the matrix is recomputed after the superclass
        // stores the frame.
        boolean changed = super.setFrame(left, top, right, bottom);
        updateMatrix();
        return changed;
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        // Records whether the shown drawable is the current placeholder. updateDrawable reads this
        // to decide whether a changed placeholder may replace what is displayed. Null never counts
        // as the placeholder.
        placeholderShown = drawable != null && drawable == appliedDrawable;
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    /**
     * Resize mode is on, nothing is measured, and both content sides are under 2 px.
     */
    public final boolean hasNoSize() {
        return resizeMode != 0 && !hasMeasuredSize() && getContentWidth() < 2 && getContentHeight() < 2;
    }

    /** One content dimension is known while the other should follow the image's aspect ratio. */
    public final boolean isInvalidSize() {
        if (!hasMeasuredSize()) {
            int width = getContentWidth();
            if (width < 2) {
                width = 0;
            }
            int height = getContentHeight();
            if (height < 2) {
                height = 0;
            }
            // Example: a 300×0 content box with bit value 2 of resizeMode set is invalid, while
            // 0×300 needs bit value 1. Sides under 2 px count as 0, and a measured size makes this
            // false.
            if (width > 0 && height <= 0 ? (resizeMode & 2) != 0 : height > 0 && width <= 0 && (resizeMode & 1) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With resize mode on and a measured size, stays true until the measured size matches the
     * layout and the last sized model equals the current one.
     */
    public final boolean needsReloadForSize() {
        return resizeMode != 0 && hasMeasuredSize()
            && (!isSizeSettled() || !Objects.equals(lastLoadedModel, currentModel));
    }

    /**
     * Central load step. First it consumes needsLoad, needsRender and needsCrop. If the last
     * request is the active one, or a reload is in progress, it re-renders the current model with
     * fresh options, using the cache as error fallback; if a load never started, it turns into a
     * full retry. Then, while reloadPending, it defers until layout when the sources or resizeMode
     * depend on size, resolves the source and starts a new request.
     */
    public final void loadImage(PriveNoViewManager manager, RequestManager viewManager) {
        if (released) {
            return;
        }
        this.manager = manager;
        if ((needsLoad || needsRender || needsCrop) && !reloadPending && !skipLoad) {
            needsLoad = false;
            needsRender = false;
            needsCrop = false;
            if (requestManager != null && pendingRequest != null) {
                if (lastRequest != null && (lastRequest == activeRequest || isReload)) {
                    // Re-render the current source with new options, falling back to the cached image.
                    RequestBuilder renderRequest = pendingRequest.clone().apply(createOptions(currentModel));
                    RequestBuilder cacheCheck = buildThumbnailRequest(lastRequest);
                    BitmapDrawable currentDrawable = copyCurrentDrawable(lastRequest);
                    loadGeneration++;
                    requestManager.clear(this);
                    RequestBuilder renderWithFallback = renderRequest
                        .clone().error(cacheCheck.clone())
                        .listener(new PriveNoRequestListener(null, true, false));
                    // startLoad with reload true skips its trailing postReload. Without a copied
                    // bitmap, the cache-only request serves as thumbnail.
                    startLoad(renderRequest,
                        currentDrawable == null ? renderWithFallback.thumbnail(cacheCheck) : renderWithFallback,
                        currentDrawable, true, "rendering");
                } else if (activeRequest != null && !loadStarted) {
                    // A load that never started cannot be re-rendered, so the flags become a full
                    // reload marked as a retry. A retry keeps the earlier progress and emits no
                    // load-start event.
                    isRetry = true;
                    reloadPending = true;
                }
            }
        }
        if (reloadPending) {
            boolean isMultipleSources = getMultipleSources() != null;
            if (isMultipleSources || resizeMode != 0) {
                // waitingForLayout is set when PriveNoBatchTask is posted below; this returns
                // until it is cleared.
                if (waitingForLayout) {
                    return;
                }
                // With a laid-out size, or after one deferral, the best candidate is picked now;
                // an index of -1 leaves currentSource null.
                if ((getWidth() > 0 && getHeight() > 0) || layoutRetried) {
                    layoutRetried = false;
                    if (isMultipleSources) {
                        selectedSourceIndex = selectBestSource();
                        ImageSource[] resolvedSources = getMultipleSources();
                        currentSource = selectedSourceIndex >= 0 && resolvedSources != null
                            ? resolvedSources[selectedSourceIndex] : null;
                    }
                } else {
                    // Without a size, any waiting load is cancelled and the step is deferred by
                    // posting a PriveNoBatchTask.
                    if (pendingLoad != null) {
                        pendingLoad.cancel(null);
                        pendingLoad = null;
                    }
                    waitingForLayout = true;
                    post(new PriveNoBatchTask(this, manager, viewManager));
                    return;
                }
            }
            updateDrawable();
            reloadPending = false;
            needsLoad = false;
            needsRender = false;
            needsCrop = false;

            // Consume and reset per-request flags
            boolean hadProgress = loadProgressPending;
            loadProgressPending = false;
            boolean wasRetry = isRetry;
            isRetry = false;

            // Each full load increments the generation and cancels a LoadRequest that is waiting
            // for a size.
            loadGeneration++;
            if (pendingLoad != null) {
                pendingLoad.cancel(null);
                pendingLoad = null;
            }
            skipLoad = false;
            RequestBuilder prevRequest = lastRequest;
            activeRequest = null;
            pendingRequest = null;
            currentModel = null;

            // Without a source, a zero layout is reported.
            if (currentSource == null) {
                layoutWidth = 0;
                layoutHeight = 0;
                updateLayoutState();
            }

            // With nothing to show at all, the request is cleared, progress tracking stops and the
            // image is cleared.
            if (currentSource == null && appliedDrawable == null) {
                lastRequest = null;
                clearRequest(viewManager);
                progressSource = null;
                updateProgressTracking();
                setImageDrawable(null);
                postReload();
                return;
            }

            // densityHint uses an explicit density with a minimum of 0.01. sizeScale uses a
            // candidate's density when it has no explicit one, so a density-2 candidate halves the
            // layout size in onSourceSizeKnown.
            densityHint = currentSource != null && currentSource.hasDensity
                ? Math.max(currentSource.density, 0.01) : 1d;
            sizeScale = currentSource != null && !currentSource.hasDensity
                && getMultipleSources() != null
                ? Math.max(currentSource.density, 0.01) : 1d;

            PriveNoSource sourceData = SourceResolver.resolve(getContext(), currentSource);
            // An unresolvable source or an empty URI emits onPriveNoError and then
            // onPriveNoLoadEnd with ok false. It also zeroes the layout and keeps the placeholder
            // on screen.
            if (currentSource != null && (sourceData == null
                    || sourceData.getUri().toString().length() == 0)) {
                // Invalid source — resolve failed or empty URI.
                HashMap headers = currentSource.headers;
                // The message shows the headers map when there is one, otherwise the URI.
                String errorMsg = "Invalid source: "
                    + (headers != null
                    ? headers.toString()
                    : "{uri=" + currentSource.uri + "}");
                WritableMap errorMap = new WritableNativeMap();
                errorMap.putString("error", errorMsg);
                EventEmitter.emit(this, "onPriveNoError", errorMap);
                WritableMap endMap1 = Arguments.createMap();
                endMap1.putBoolean("ok", false);
                endMap1.putString("error", errorMsg);
                EventEmitter.emit(this, "onPriveNoLoadEnd", endMap1);
                layoutWidth = 0;
                layoutHeight = 0;
                updateLayoutState();
                lastRequest = null;
                clearRequest(viewManager);
                progressSource = null;
                updateProgressTracking();
                setImageDrawable(appliedDrawable);
                postReload();
                return;
            }

            Object loadSource = sourceData != null ? sourceData.getSourceForLoad() : null;
            // The copy is taken before clearRequest below, from the request that was showing.
            BitmapDrawable bitmapDrawable = prevRequest != null && sourceData != null
                ? copyCurrentDrawable(prevRequest) : null;
            clearRequest(viewManager);
            // Progress is tracked only for models wrapped in a ModelHolder.
            progressSource =
                viewManager != null && loadSource instanceof ModelHolder
                    ? ((ModelHolder) loadSource).model : null;
            // Retries keep earlier progress and emit no second load-start event.
            if (!wasRetry) {
                lastProgressStep = PriveNoViewManager.progressStep();
                progressValue = 0.0;
            }
            updateProgressTracking();
            if (sourceData != null && !wasRetry) {
                EventEmitter.emit(this, "onPriveNoLoadStart", Arguments.createMap());
            }

            if (viewManager != null) {
                RequestOptions sourceOptions = SourceResolver.options(
                    getContext(), sourceData, currentSource);
                sourceOptions = (RequestOptions) sourceOptions.placeholder(appliedDrawable);
                sourceOptions = (RequestOptions) sourceOptions.fallback(appliedDrawable);
                RequestBuilder sourceRequest = viewManager.load(loadSource).apply(sourceOptions);
                pendingRequest = loadSource != null ? sourceRequest : null;
                currentModel = loadSource;
                isReload = false;
                loadStarted = false;

                // Loads at once when the content box is positive. Otherwise a LoadRequest holds
                // the arguments and the generation until a size arrives.
                if (getContentWidth() > 0 && getContentHeight() > 0) {
                    loadWithRequest(sourceRequest, loadSource, sourceData,
                        prevRequest, bitmapDrawable, hadProgress);
                    return;
                }

                // Wait for a size before loading.
                int gen = loadGeneration;
                LoadRequest loadRequest = new LoadRequest(this, 0);
                pendingLoad = loadRequest;
                loadRequest.setCallback(new SourceLoadCallback(this, loadRequest, gen,
                    sourceRequest, loadSource, sourceData, prevRequest, bitmapDrawable, hadProgress));
            }
        }
    }

    /**
     * Called with the source's pixel size, or null, once it is known. Stores the size with the
     * density used and recomputes the matrix. It derives the layout size: fit 300×150 with
     * sourceDensity 2 and sizeScale 1 gives 150×75. hasSize is true only when consume is set. With
     * a size, it may schedule a resize check and runs loadImage for pending dirty flags.
     */
    public final void onSourceSizeKnown(int[] fit, boolean consume) {
        skipLoad = false;
        hasSize = fit != null && consume;
        sourceWidth = fit != null ? fit[0] : 0;
        sourceHeight = fit != null ? fit[1] : 0;
        sourceDensity = densityHint;

        updateMatrix();

        // Update the layout state when source dimensions are known
        if (fit != null) {
            lastLoadedModel = currentModel;
            double density = sourceDensity * sizeScale;
            float lw = (float) (fit[0] / density);
            float lh = (float) (fit[1] / density);
            layoutWidth = lw;
            layoutHeight = lh;
            updateLayoutState();
        }

        if (fit != null) {
            scheduleLayoutCheck();
            if (needsLoad || needsRender || needsCrop) {
                PriveNoViewManager viewManager = manager;
                if (viewManager != null) {
                    loadImage(viewManager, requestManager);
                }
            }
        }
    }

    /**
     * Flags a re-render for real CENTER_CROP when transforms are allowed, then reapplies the scale
     * type and matrix. loadImage consumes the flag.
     */
    public final void markCropPending() {
        if (baseScaleType == ScaleType.CENTER_CROP && !noTransform && adjustBounds) {
            needsCrop = true;
        }
        updateScaleType();
    }

    /**
     * Posts a ReloadRunnable tagged 3 only when needsResize finds the decode no longer fits.
     * layoutPending blocks a second post until it is cleared.
     */
    public final void scheduleLayoutCheck() {
        if (!layoutPending && needsResize()) {
            layoutPending = true;
            post(new ReloadRunnable(this, 3));
        }
    }
}
