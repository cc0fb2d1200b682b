/*
 * A single suspend lambda runs one of six coroutine bodies, chosen by kind. Those bodies download
 * and decode a bitmap for a callback, launch four concurrent runners, pass a key to a callback
 * after scanning image sources, store a cache entry, show a bitmap or a placeholder, or set a
 * video source. A caller's invoke passes through create, which builds a fresh instance carrying
 * the captured arguments, and then runs invokeSuspend on that copy. For kinds 0, 1 and 3, create
 * sets receiver to the value the coroutine was invoked with, and invokeSuspend reads it from
 * there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.VideoSource;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ImageLoaderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 through 4 match their cases, and any other value falls to the
     * video-source body.
     */
    public final int kind;
    /**
     * Not final, because create assigns it after construction for kinds 0, 1 and 3; kinds 2, 4 and
     * 5 instead carry the original instance's receiver forward.
     */
    public Object receiver;
    public final Object arg1;
    public final Object arg2;

    public ImageLoaderContinuation(Object receiver, Object arg1, Object arg2, Continuation continuuation, int kind) {
        // Arity 2 matches the two-argument invoke below.
        super(2, continuuation);
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                // Uses the four-argument constructor, so receiver starts null and is set on the
                // next line to the scope passed in.
                ImageLoaderContinuation continuation3 = new ImageLoaderContinuation((URL) arg1, (Function1) arg2, continuation, 0);
                continuation3.receiver = value;
                return continuation3;
            case 1:
                ImageLoaderContinuation continuation2 = new ImageLoaderContinuation((ImageRequestSpec) arg1, (ImageScope) arg2, continuation, 1);
                continuation2.receiver = value;
                return continuation2;
            case 2:
                // Reuses this instance's receiver rather than the invoked value, so the supplier
                // captured at construction survives each new start.
                return new ImageLoaderContinuation((FileStoreSupplier) this.receiver, (String) arg1, (Function1) arg2, continuation, 2);
            case 3:
                ImageLoaderContinuation continuation5 = new ImageLoaderContinuation((ImageKey) arg1, (Long) arg2, continuation, 3);
                continuation5.receiver = value;
                return continuation5;
            case 4:
                return new ImageLoaderContinuation((Bitmap) this.receiver, (ImageTarget) arg1, (ImageView) arg2, continuation, 4);
            default:
                return new ImageLoaderContinuation((VideoPlayer) this.receiver, (VideoSource) arg1, (PlaybackListener) arg2, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Continuation continuation = (Continuation) second;
        switch (kind) {
            case 0:
                // Each branch builds a fresh instance and runs it once with Unit as the initial
                // result, so this instance's fields are never changed by running.
                return ((ImageLoaderContinuation) create((CoroutineScope) first, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ImageLoaderContinuation) create((CoroutineScope) first, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ImageLoaderContinuation) create((CoroutineScope) first, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Kind 3 is invoked with the cache store itself rather than a scope, and create
                // makes it the receiver that invokeSuspend writes to.
                return ((ImageLoaderContinuation) create((ImageCacheStore) first, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ImageLoaderContinuation) create((CoroutineScope) first, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ImageLoaderContinuation) create((CoroutineScope) first, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                Function1 callback = (Function1) arg2;
                CoroutineScope scope = (CoroutineScope) this.receiver;
                // Rethrows a failure passed in as the resume value before any work starts; each
                // branch does the same.
                ResultKt.throwOnFailure(result);
                // Download and decode the bitmap; any failure reports null to the callback
                try {
                    // The connection is wrapped for performance tracing before the stream is read.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(((URL) arg1).openConnection());
                    InputStream input = connection.getInputStream();
                    Bitmap bitmap;
                    try {
                        // BitmapFactory returns null for data it cannot decode, so the callback
                        // can receive null without an exception.
                        bitmap = BitmapFactory.decodeStream(input);
                    } catch (Throwable t) {
                        // Closes the stream while keeping the decode error as the primary one,
                        // then rethrows it so the outer catch reports null.
                        CursorCloser.closeFinally(input, t);
                        throw t;
                    }
                    CursorCloser.closeFinally(input, null);
                    // If the scope was cancelled during the download, the callback is skipped
                    // entirely.
                    if (CoroutineScopeKt.isActive(scope)) {
                        callback.invoke(bitmap);
                    }
                } catch (Exception e) {
                    if (CoroutineScopeKt.isActive(scope)) {
                        callback.invoke(null);
                    }
                }
                return Unit.INSTANCE;

            case 1:
                CoroutineScope scope2 = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                ImageRequestSpec spec = (ImageRequestSpec) arg1;
                ImageScope imageScope = (ImageScope) arg2;
                // All four runners share the same scope and spec, differing only by index 0 to 3,
                // and run as children of scope2; this body returns without waiting for them.
                Coroutines.launch(scope2, null, null, new ConcurrentRunner(0, imageScope, null, spec), 3);
                Coroutines.launch(scope2, null, null, new ConcurrentRunner(1, imageScope, null, spec), 3);
                Coroutines.launch(scope2, null, null, new ConcurrentRunner(2, imageScope, null, spec), 3);
                Coroutines.launch(scope2, null, null, new ConcurrentRunner(3, imageScope, null, spec), 3);
                return Unit.INSTANCE;

            case 2:
                ResultKt.throwOnFailure(result);
                // The response is fetched anew from the supplier each time this body runs.
                ImageResponse response = (ImageResponse) ((Function0) ((FileStoreSupplier) this.receiver).supplier).invoke();
                String k = (String) arg1;
                // Throws NullPointerException if the key is null, before any sources are scanned
                // or the callback runs.
                k.getClass();
                Map categories = response.categories;
                ImageCategory imageCategory = ImageCategory.IMAGE;
                // If the response has no IMAGE entry, the scan is skipped and the callback still
                // receives the key.
                List sources = (List) categories.get(imageCategory);
                if (sources != null) {
                    for (ImageSourceType source : (List<ImageSourceType>) sources) {
                        Object label;
                        if (source instanceof ImageFormatJpeg) {
                            label = imageCategory;
                        } else if (source instanceof ImageFormatGif) {
                            label = ImageCategory.GIF;
                        } else if (source instanceof ImageFormatFiles) {
                            label = ImageCategory.FILES;
                        } else {
                            label = "";
                        }
                        if (source.resolve(k) != null) {
                            label.toString();
                        }
                        if (source.accepts(k)) {
                            label.toString();
                        }
                    }
                }
                ((Function1) arg2).invoke(k);
                return Unit.INSTANCE;

            case 3:
                ResultKt.throwOnFailure(result);
                ((ImageCacheStore) this.receiver).put((ImageKey) arg1, (Long) arg2);
                return Unit.INSTANCE;

            case 4:
                ResultKt.throwOnFailure(result);
                Bitmap loaded = (Bitmap) this.receiver;
                // A null bitmap, such as one from a failed load, leads to the placeholder instead
                // of an empty image.
                if (loaded != null) {
                    ((ImageView) arg2).setImageBitmap(loaded);
                } else {
                    ImageTarget.showPlaceholder((ImageTarget) arg1);
                }
                return Unit.INSTANCE;

            default:
                ResultKt.throwOnFailure(result);
                VideoPlayer player = (VideoPlayer) this.receiver;
                player.o = (VideoSource) arg1;
                player.e1();
                // The listener may be null, in which case the source change goes unannounced.
                PlaybackListener listener = (PlaybackListener) arg2;
                if (listener != null) {
                    listener.onSourceSet();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Leaves receiver null; create fills it for kinds 0, 1 and 3 before invokeSuspend reads it.
     */
    public ImageLoaderContinuation(Object arg1, Object arg2, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
