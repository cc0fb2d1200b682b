/*
 * Keeps a PlayerView's caption look in step with the system captioning settings. Each of the three
 * change callbacks re-applies the style through Objects2.applyCaptionStyle, using the view and
 * context stored at construction.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

import androidx.media3.ui.PlayerView;

public final class CaptionStyleListener extends CaptioningManager.CaptioningChangeListener {
    public final PlayerView playerView;
    public final Context context;

    public CaptionStyleListener(PlayerView playerView, Context context) {
        this.playerView = playerView;
        this.context = context;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        Objects2.applyCaptionStyle(this.playerView, this.context);
    }

    @Override
    public void onFontScaleChanged(float fontScale) {
        Objects2.applyCaptionStyle(this.playerView, this.context);
    }

    @Override
    public void onUserStyleChanged(CaptioningManager.CaptionStyle userStyle) {
        // getClass() here only forces a NullPointerException for a null style, before the style is
        // re-applied.
        userStyle.getClass();
        Objects2.applyCaptionStyle(this.playerView, this.context);
    }
}
