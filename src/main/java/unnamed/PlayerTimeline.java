package unnamed;

import java.util.List;

/** A player timeline: o() windows, m() fills one. */
public class PlayerTimeline {
    private final List<String> mediaIds;

    public PlayerTimeline(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public int o() {
        return mediaIds.size();
    }

    public TimelineWindow m(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        window.b = new TimelineWindow.Item(mediaIds.get(index));
        return window;
    }
}
