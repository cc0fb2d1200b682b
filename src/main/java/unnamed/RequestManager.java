package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.priveno.PriveNoOkHttpProgressGlideModule;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts image requests for views: waits for the size, serves the memory cache, else loads the
 * model's data (disk cache, download, local file or data URI) and decodes it off the main thread,
 * then hands the drawable to the view's target on the main thread.
 */
public class RequestManager {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);
    public final Context context;
    public final Map<View, Request> active = new WeakHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RequestManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(this, model);
    }

    /** Cancels the view's running request; its result is never shown. */
    public void clear(View view) {
        Request request = active.remove(view);
        if (request != null) request.cancel();
    }

    public void start(RequestBuilder builder, LoadTarget target) {
        clear(target.view);
        Request request = new Request(builder, target);
        active.put(target.view, request);
        Drawable placeholder = target.placeholder != null ? target.placeholder : builder.placeholderDrawable;
        if (placeholder != null) target.view.setImageDrawable(placeholder);
        if (builder.model == null) {
            request.fail(new LoadFailure("Received null model", null));
        } else if (builder.overrideWidth > 0 && builder.overrideHeight > 0) {
            request.onSizeReady(builder.overrideWidth, builder.overrideHeight);
        } else {
            target.invoke(request);
        }
    }

    /** The memory-cache key of a model decoded with these options at this size. */
    public static String memoryKey(Object model, BaseRequestOptions options, int width, int height) {
        return model + "|" + options.signature(width, height);
    }

    /**
     * A file holding the model's source data, fetched at the priority and stored in the disk cache
     * if needed; source[0], when given, becomes DATA_DISK_CACHE when the disk or web cache held it,
     * or the fetcher's own source when it downloaded or read its recent file.
     */
    public static File loadData(Context context, Object model, boolean onlyCache, SortKey priority,
                                DataSourceType[] source) throws IOException {
        Glide.DiskCache diskCache = GlideAccess.get(context).a.f.a();
        if (model instanceof ModelHolder) model = ((ModelHolder) model).model;
        if (model instanceof LocalFileModel) return new File(Uri.parse(((ImageModel) model).url).getPath());
        if (model instanceof ImageModel) {
            ImageModel remote = (ImageModel) model;
            File file = remote.webCache ? PriveNoOkHttpProgressGlideModule.webCacheFile(remote.url) : null;
            if (file == null) file = diskCache.get(remote.getCacheKey());
            if (file != null || onlyCache) {
                if (file == null) throw new IOException("Not in the disk cache");
                return cached(file, source);
            }
            if (remote.webCache) {
                PriveNoOkHttpProgressGlideModule.downloadToWebCache(remote);
                file = PriveNoOkHttpProgressGlideModule.webCacheFile(remote.url);
                if (file != null) return file;
            }
            try (InputStream in = fetch(remote, priority, source)) {
                return diskCache.put(remote.getCacheKey(), in);
            }
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new File(uri.getPath());
        String key = uri.toString();
        File file = diskCache.get(key);
        if (file != null || onlyCache) {
            if (file == null) throw new IOException("Not in the disk cache");
            return cached(file, source);
        }
        if ("data".equals(uri.getScheme())) {
            String data = key.substring(key.indexOf(',') + 1);
            return diskCache.put(key, new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)));
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Can't open " + uri);
            return diskCache.put(key, in);
        }
    }

    private static File cached(File file, DataSourceType[] source) {
        if (source != null) source[0] = DataSourceType.DATA_DISK_CACHE;
        return file;
    }

    /**
     * Downloads through the shared, de-duplicated fetcher at the priority and waits for its stream;
     * source[0], when given, becomes the fetcher's data source.
     */
    static InputStream fetch(ImageModel model, SortKey priority, DataSourceType[] source) throws IOException {
        OkHttpDataFetcher fetcher = new OkHttpDataFetcher(model, PriveNoOkHttpProgressGlideModule.client(), false);
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[1];
        fetcher.loadData(priority, new DataFetcherCallback() {
            @Override
            public void onDataReady(Object data) {
                result[0] = data;
                done.countDown();
            }

            @Override
            public void onLoadFailed(Exception e) {
                result[0] = e;
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            fetcher.cancel();
            throw new IOException(e);
        }
        if (result[0] instanceof IOException) throw (IOException) result[0];
        if (result[0] instanceof Exception) throw new IOException((Exception) result[0]);
        if (source != null) source[0] = fetcher.getDataSource();
        return (InputStream) result[0];
    }

    /**
     * An animated GIF or WebP decoded as an AnimatedImageDrawable (SDK 28+), its own repeat count
     * kept in AnimatedRepeatStore; null for any other file or a single frame.
     */
    static Drawable decodeAnimated(File file) throws IOException {
        byte[] head;
        try (InputStream in = new FileInputStream(file)) {
            head = ImageHeaders.read(in, 21);
        }
        ImageType type = ImageHeaders.typeOf(head);
        boolean animatedWebp = type == ImageType.WEBP && ImageHeaders.startsWith(head, 12, "VP8X") && (head[20] & 2) != 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || type != ImageType.GIF && !animatedWebp) return null;
        Drawable drawable = android.graphics.ImageDecoder.decodeDrawable(android.graphics.ImageDecoder.createSource(file));
        if (!(drawable instanceof AnimatedImageDrawable)) return null;
        synchronized (AnimatedRepeatStore.counts) {
            AnimatedRepeatStore.counts.put(drawable, ((AnimatedImageDrawable) drawable).getRepeatCount());
        }
        return drawable;
    }

    /**
     * Decodes a file scaled by the options' strategy for the size, then transforms it; the
     * source's own size goes into sourceSize.
     */
    public static Bitmap decode(File file, BaseRequestOptions options, int width, int height, int[] sourceSize) throws LoadFailure {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new LoadFailure("Failed to decode the image", null);
        sourceSize[0] = bounds.outWidth;
        sourceSize[1] = bounds.outHeight;
        DownsampleStrategy strategy = options.downsampleStrategy != null ? options.downsampleStrategy : DownsampleStrategy.DEFAULT;
        float factor = strategy.getScaleFactor(bounds.outWidth, bounds.outHeight, width, height)
            * ImageScales.scaleFactor((float) bounds.outWidth * bounds.outHeight);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (decode.inSampleSize * 2 <= 1 / factor) decode.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decode);
        if (bitmap == null) throw new LoadFailure("Failed to decode the image", null);
        int w = Math.max(1, Math.round(bounds.outWidth * factor));
        int h = Math.max(1, Math.round(bounds.outHeight * factor));
        if (bitmap.getWidth() != w || bitmap.getHeight() != h) bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        if (options.transformation != null && width > 0 && height > 0) {
            bitmap = options.transformation.transform(bitmap, width, height);
        }
        return bitmap;
    }

    /** One request into one target. */
    public final class Request implements ImageCallback, Runnable {
        public final RequestBuilder builder;
        public final LoadTarget target;
        public ImageLoadTarget plainTarget;
        public volatile boolean cancelled;
        int width;
        int height;

        public Request(RequestBuilder builder, LoadTarget target) {
            this.builder = builder;
            this.target = target;
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void onSizeReady(int width, int height) {
            if (cancelled) return;
            this.width = width;
            this.height = height;
            Bitmap cached = builder.memoryCacheable
                ? GlideAccess.get(context).c.get(memoryKey(builder.model, builder, width, height)) : null;
            if (cached != null) {
                deliver(new BitmapDrawable(context.getResources(), cached), sourceSizes.get(cached), DataSourceType.MEMORY_CACHE);
                return;
            }
            RequestBuilder thumb = builder.thumbnailBuilder;
            Bitmap thumbnail = thumb == null ? null
                : GlideAccess.get(context).c.get(memoryKey(thumb.model, thumb, thumb.overrideWidth, thumb.overrideHeight));
            if (thumbnail != null && target != null) target.view.setImageDrawable(new BitmapDrawable(context.getResources(), thumbnail));
            EXECUTOR.execute(this);
        }

        @Override
        public void run() {
            try {
                Object model = builder.model instanceof ModelHolder ? ((ModelHolder) builder.model).model : builder.model;
                DataSourceType[] source = {model instanceof ImageModel && !(model instanceof LocalFileModel)
                    ? DataSourceType.REMOTE : DataSourceType.LOCAL};
                File file = loadData(context, builder.model, builder.onlyCache, builder.priority, source);
                Drawable animated = decodeAnimated(file);
                if (animated != null) {
                    mainHandler.post(() -> deliver(animated, null, source[0]));
                    return;
                }
                int[] sourceSize = new int[2];
                Bitmap bitmap = decode(file, builder, width, height, sourceSize);
                sourceSizes.put(bitmap, sourceSize);
                if (builder.memoryCacheable) {
                    GlideAccess.get(context).c.put(memoryKey(builder.model, builder, width, height), bitmap);
                }
                mainHandler.post(() -> deliver(new BitmapDrawable(context.getResources(), bitmap), sourceSize, source[0]));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> fail(new LoadFailure(e.getMessage() != null ? e.getMessage() : e.toString(), e)));
            } catch (LoadFailure e) {
                mainHandler.post(() -> fail(e));
            }
        }

        void deliver(Drawable drawable, int[] sourceSize, DataSourceType dataSource) {
            if (cancelled) return;
            if (plainTarget != null) {
                plainTarget.onResourceReady(drawable);
                return;
            }
            active.remove(target.view);
            int[] size = sourceSize != null ? sourceSize : new int[] {drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()};
            if (builder.requestListener != null) {
                builder.requestListener.onResourceReady(target.view, drawable, size, dataSource);
            }
            target.onResourceReady(drawable, builder.transitionOptions, dataSource);
        }

        void fail(LoadFailure failure) {
            if (cancelled) return;
            if (plainTarget != null) {
                plainTarget.onLoadFailed(failure);
                return;
            }
            active.remove(target.view);
            if (builder.requestListener != null) builder.requestListener.onLoadFailed(target.view, failure);
            if (builder.errorBuilder != null) {
                start(builder.errorBuilder, target);
            } else {
                target.onLoadFailed(builder.fallbackDrawable);
            }
        }
    }

    /** The source size of each decoded bitmap, kept while the bitmap is. */
    static final Map<Bitmap, int[]> sourceSizes = java.util.Collections.synchronizedMap(new WeakHashMap<>());
}
