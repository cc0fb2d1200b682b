/*
 * A screen event whose integer type picks its name and decides whether and how it coalesces with
 * other queued events. Every type sends a freshly created map as its payload.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class ScreenVisibilityEvent extends BaseEvent {

    // 0: did disappear, 1: will appear, 2: will disappear, 3 and others: click
    public final int type;

    public ScreenVisibilityEvent(int firstId, int secondId, int type) {
        super(firstId, secondId);
        this.type = type;
    }

    @Override
    public boolean canCoalesce() {
        int i = this.type;
        // Type 3 never coalesces; every other type, including an unlisted one such as 5, defers to
        // the base rule.
        if (i == 3) {
            return false;
        }
        return super.canCoalesce();
    }

    @Override
    public short getCoalescingKey() {
        int i = this.type;
        // The three lifecycle types share key 0, while 3 and any other value take the base key.
        if (i == 0 || i == 1 || i == 2) {
            return (short) 0;
        }
        return super.getCoalescingKey();
    }

    @Override
    public final WritableMap getEventData() {
        int i = this.type;
        if (i == 0) {
            return Arguments.createMap();
        }
        if (i == 1) {
            return Arguments.createMap();
        }
        if (i != 2) {
            return Arguments.createMap();
        }
        return Arguments.createMap();
    }

    @Override
    public final String getEventName() {
        int i = this.type;
        if (i == 0) {
            return "topDidDisappear";
        }
        if (i == 1) {
            return "topWillAppear";
        }
        // Any type outside 0 to 2 falls through to topClick, so a type of 7 is also named
        // topClick.
        if (i != 2) {
            return "topClick";
        }
        return "topWillDisappear";
    }
}
