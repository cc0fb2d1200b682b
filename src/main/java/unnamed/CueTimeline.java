package unnamed;

import java.util.List;

/** Media3's Subtitle: cues that change at event times, looked up by time in microseconds. */
public interface CueTimeline {
    int getNextEventIndex(long timeUs);

    long getEventTime(int index);

    int getEventCount();

    List getItemsAt(long timeUs);
}
