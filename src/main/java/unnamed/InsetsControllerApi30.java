package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Controls system bars through the platform WindowInsetsController (API 30+); kind 24.
 */
public final class InsetsControllerApi30 {
    public View view;
    public WindowInsetsController insetsController;
    public final int kind;

    public InsetsControllerApi30(View view, int kind) {
        this.view = view;
        this.kind = kind;
        if (view != null) {
            this.insetsController = view.getWindowInsetsController();
        }
    }
}
