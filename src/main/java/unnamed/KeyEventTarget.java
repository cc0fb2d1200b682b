package unnamed;

import android.view.KeyEvent;

public interface KeyEventTarget {
    boolean handleKeyEvent(KeyEvent keyEvent);
}
