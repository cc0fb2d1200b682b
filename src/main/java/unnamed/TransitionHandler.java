/*
 * Abstract base for view-group transition handlers. Subclasses must supply the start and end
 * steps, while the prepare and effect hooks do nothing but null-check their arguments by default.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionHandler {
    public boolean enabled;
    public boolean running;

    public boolean isSeekable() {
        // A handler is seekable only if it is a SeekableHandler subclass.
        return this instanceof SeekableHandler;
    }

    public void prepareTransition(ProgressEvent event, ViewGroup viewGroup) {
        event.getClass();
        viewGroup.getClass();
    }

    public void beginEffects(ViewGroup viewGroup) {
        viewGroup.getClass();
    }

    public abstract void startTransition(ViewGroup viewGroup);

    public abstract void endTransition(ViewGroup viewGroup);
}
