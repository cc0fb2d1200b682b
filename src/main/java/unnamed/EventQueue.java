package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The messaging SDK's outgoing event queue. */
public class EventQueue {
    public final List queued = new ArrayList();

    public synchronized void enqueueAll(List events) {
        queued.addAll(events);
    }
}
