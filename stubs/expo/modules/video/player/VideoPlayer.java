// Stand-in for expo-video's VideoPlayer (expo.modules.video.player): holds its ExoPlayer (i) and
// source (o), and tells its listeners of new tracks and new track selection parameters.
package expo.modules.video.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import expo.modules.video.records.VideoSource;
import unnamed.Tracks;
import unnamed.VideoPlayerListener;

public class VideoPlayer {
    public final ExoPlayer i = new ExoPlayer();
    public VideoSource o;
    public final List<VideoPlayerListener> listeners = new ArrayList<>();

    public VideoPlayer() {
        i.parametersListener = parameters -> {
            for (VideoPlayerListener listener : new ArrayList<>(listeners)) {
                listener.onTrackSelectionParametersChanged(this, parameters);
            }
        };
    }

    /** Adds a listener. */
    public void V0(VideoPlayerListener listener) {
        listeners.add(listener);
    }

    /** Prepares the player for the current source. */
    public void e1() {
        i.prepare();
    }

    /** What the player reports once it knows the tracks of its source. */
    public void onTracksChanged(Tracks tracks) {
        i.currentTracks = tracks;
        for (VideoPlayerListener listener : new ArrayList<>(listeners)) {
            listener.onTracksChanged(this, tracks);
        }
    }
}
