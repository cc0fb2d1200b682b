package unnamed;

import android.view.ViewTreeObserver;

/**
 * A text input's pre-draw listener.
 */
public interface DrawListener extends ViewTreeObserver.OnPreDrawListener {
}
