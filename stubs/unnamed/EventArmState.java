// Stand-in for the CleverTap React Native plugin's arming state of one event: the accounts whose
// listeners are ready, whether arming is used, and the buffered payloads.
package unnamed;

import java.util.LinkedHashSet;
import java.util.LinkedList;

public final class EventArmState {
    public final LinkedHashSet armedAccountIds = new LinkedHashSet();
    public boolean armed;
    public final LinkedList pending = new LinkedList();
}
