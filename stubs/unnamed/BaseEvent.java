// Stand-in for React Native's com.facebook.react.uimanager.events.Event: an event of one view,
// coalesced with others of the same name and key unless canCoalesce says no.
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public abstract class BaseEvent {
    public final int surfaceId;
    public final int viewTag;

    protected BaseEvent(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }

    public boolean canCoalesce() {
        return true;
    }

    public short getCoalescingKey() {
        return 0;
    }

    public abstract String getEventName();

    public abstract WritableMap getEventData();

    public void dispatch(RCTEventEmitter emitter) {
        emitter.receiveEvent(viewTag, getEventName(), getEventData());
    }
}
