package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The laid-out in-app message: its text and a media container that scales in. */
public class InAppTemplateView extends FrameLayout {
    private final FrameLayout mediaContainer;
    public final TextView text;

    public InAppTemplateView(Context context) {
        super(context);
        mediaContainer = new FrameLayout(context);
        text = new TextView(context);
        addView(mediaContainer);
        addView(text);
    }

    public View getMediaContainer$clevertap_core_release() {
        return mediaContainer;
    }
}
