// Stand-in for Media3's SubtitleView (androidx.media3:media3-ui): draws no cues, keeps the caption
// style and the text size as a fraction of the view height.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class SubtitleView extends View {
    public static final float DEFAULT_TEXT_SIZE_FRACTION = 0.0533f;

    public CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;
    public float textSizeFraction = DEFAULT_TEXT_SIZE_FRACTION;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
    }

    public void setFractionalTextSize(float fraction) {
        this.textSizeFraction = fraction;
    }
}
