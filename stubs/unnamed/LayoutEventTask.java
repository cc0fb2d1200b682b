// Stand-in for React Native's layout event (kind 1: topLayout): {target, layout: {x, y, width, height}}.
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class LayoutEventTask extends BaseEvent {
    public final LayoutEventData data;
    public final int kind;

    public LayoutEventTask(LayoutEventData data, int surfaceId, int viewTag, int kind) {
        super(surfaceId, viewTag);
        this.data = data;
        this.kind = kind;
    }

    @Override
    public String getEventName() {
        return "topLayout";
    }

    @Override
    public WritableMap getEventData() {
        WritableMap layout = Arguments.createMap();
        layout.putDouble("x", data.x);
        layout.putDouble("y", data.y);
        layout.putDouble("width", data.width);
        layout.putDouble("height", data.height);
        WritableMap map = Arguments.createMap();
        map.putInt("target", data.target);
        map.putMap("layout", layout);
        return map;
    }
}
