// Stand-in for the Branch SDK's server request queue: requests wait while any lock is held.
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class BranchRequestQueue {
    public final EnumSet<WaitLock> locks = EnumSet.noneOf(WaitLock.class);
    public final List<String> processed = new ArrayList<>();

    public void removeWaitLock(WaitLock lock) {
        locks.remove(lock);
    }

    /** Goes on to the next request when no lock holds the queue. */
    public void processNext(String reason) {
        if (locks.isEmpty()) processed.add(reason);
    }
}
