/*
 * Adapts a KeyEventTarget to KeyEventHandler: each key event goes straight to the target, and the
 * target's result is returned.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventHandler {
    public final KeyEventTarget handler;

    public KeyEventForwarder(KeyEventTarget target) {
        this.handler = target;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return handler.handleKeyEvent(keyEvent);
    }
}
