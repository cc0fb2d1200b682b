package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** An image view of the SDK's UI with the placeholder it shows when its image can't load. */
public final class ImageTarget {
    public final ImageView view;
    public final Drawable placeholder;

    public ImageTarget(ImageView view, Drawable placeholder) {
        this.view = view;
        this.placeholder = placeholder;
    }

    public static void showPlaceholder(ImageTarget target) {
        target.view.setImageDrawable(target.placeholder);
    }
}
