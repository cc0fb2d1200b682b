// Stand-in for Media3's PlayerView (androidx.media3:media3-ui, whose layouts and R are not in this
// build): an empty view that holds its SubtitleView.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private final SubtitleView subtitleView;

    public PlayerView(Context context) {
        super(context);
        subtitleView = new SubtitleView(context);
        addView(subtitleView);
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }
}
