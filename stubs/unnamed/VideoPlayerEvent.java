// Stand-in for expo-video's VideoPlayerEvent: an event with a name and a payload for JavaScript.
package unnamed;

import expo.modules.video.records.VideoEventPayload;

public abstract class VideoPlayerEvent {
    public abstract VideoEventPayload getPayload();

    public abstract String getEventName();
}
