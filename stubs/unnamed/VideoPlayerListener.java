// Stand-in for expo-video's VideoPlayerListener: what a VideoPlayer tells its listeners.
package unnamed;

import expo.modules.video.player.VideoPlayer;

public interface VideoPlayerListener {
    void onTracksChanged(VideoPlayer player, Tracks tracks);

    void onTrackSelectionParametersChanged(VideoPlayer player, SelectionParameters parameters);
}
