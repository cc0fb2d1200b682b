package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * UI scope of an image/selection view: the items collected for it, its selection state, the next
 * selection event id, and whether it was disposed (then events are dropped).
 */
public final class ImageScope {
    public volatile boolean disposed;
    public final List items = new CopyOnWriteArrayList();
    public Object selectionState;
    public int nextEventId;
}
