package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean dispatchKeyEvent(KeyEvent keyEvent);
}
