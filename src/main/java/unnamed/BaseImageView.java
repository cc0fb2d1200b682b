package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The React Native image view base: an ImageView made with the view's themed context. */
public abstract class BaseImageView extends ImageView {
    public BaseImageView(Context context) {
        super(context);
    }
}
