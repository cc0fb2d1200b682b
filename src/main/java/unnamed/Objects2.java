package unnamed;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import java.lang.reflect.Constructor;
import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Class[] parameterTypes(Constructor constructor) {
        return constructor.getParameterTypes();
    }

    /** Gives the view's subtitles the user's caption style and font scale, or the defaults when captions are off. */
    public static void applyCaptionStyle(PlayerView playerView, Context context) {
        CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        SubtitleView subtitleView = playerView.getSubtitleView();
        if (captioningManager == null || subtitleView == null) {
            return;
        }
        boolean enabled = captioningManager.isEnabled();
        subtitleView.setStyle(enabled ? CaptionStyleCompat.createFromCaptionStyle(captioningManager.getUserStyle()) : CaptionStyleCompat.DEFAULT);
        subtitleView.setFractionalTextSize(SubtitleView.DEFAULT_TEXT_SIZE_FRACTION * (enabled ? captioningManager.getFontScale() : 1f));
    }
}
