package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.priveno.PriveNoView;

/**
 * Cross-fades the view from its previous image to the new one over the duration. The type says
 * which cache hits skip the fade: "memory" skips memory hits, "disk" also disk hits, "none" none;
 * web-cache sources count their cached responses as disk hits.
 */
public final class FadeTransition {
    public final PriveNoView view;
    public final int durationMs;
    public final String transitionType;
    public final boolean webCache;

    public FadeTransition(PriveNoView view, int durationMs, String transitionType, boolean webCache) {
        this.view = view;
        this.durationMs = durationMs;
        this.transitionType = transitionType;
        this.webCache = webCache;
    }

    public boolean skips(DataSourceType source) {
        boolean memory = source == DataSourceType.MEMORY_CACHE;
        boolean disk = source == DataSourceType.DATA_DISK_CACHE || source == DataSourceType.RESOURCE_DISK_CACHE;
        return "memory".equals(transitionType) && memory || "disk".equals(transitionType) && (memory || disk);
    }

    public void start(Drawable previous, DataSourceType source) {
        if (skips(source)) return;
        view.releaseResources();
        if (previous instanceof BitmapDrawable && ((BitmapDrawable) previous).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) previous).getBitmap();
            view.transitionBitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        } else if (previous != null) {
            view.overlayDrawable = previous;
            view.overlayMatrix = view.getImageMatrix();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMs);
        animator.addUpdateListener(a -> {
            view.opacity = (Float) a.getAnimatedValue();
            view.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (view.fadeAnimator == a) view.releaseResources();
            }
        });
        view.opacity = 0f;
        view.fadeAnimator = animator;
        animator.start();
    }
}
