// Stand-in for Media3's ExoPlayer (androidx.media3:media3-exoplayer). MediaCodec and rendering
// don't run here, so this player keeps its state in Java: playback state, playing flag, position,
// media item index, tracks and track selection parameters. It implements the Player role that the
// app's wrappers forward to.
package androidx.media3.exoplayer;

import android.util.SparseBooleanArray;

import java.util.function.Consumer;

import unnamed.AvailableCommands;
import unnamed.Player;
import unnamed.SelectionParameters;
import unnamed.TrackParametersBuilder;
import unnamed.Tracks;

public class ExoPlayer implements Player {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    // Commands this player carries out: play/pause 1, stop 3, seek in item 5, seek back 11, forward 12
    private static final int[] COMMANDS = {1, 3, 5, 11, 12};

    public int playbackState = STATE_IDLE;
    public boolean playing;
    public long positionMs;
    public int currentMediaItemIndex;
    public Tracks currentTracks;
    public SelectionParameters trackSelectionParameters = new TrackParametersBuilder().build();
    /** Told of every new selection parameters, as Player.Listener is. */
    public Consumer<SelectionParameters> parametersListener;

    public SelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void setTrackSelectionParameters(SelectionParameters parameters) {
        trackSelectionParameters = parameters;
        if (parametersListener != null) {
            parametersListener.accept(parameters);
        }
    }

    public void prepare() {
        playbackState = STATE_READY;
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        playing = false;
        playbackState = STATE_IDLE;
    }

    @Override
    public AvailableCommands getAvailableCommands() {
        SparseBooleanArray flags = new SparseBooleanArray();
        for (int command : COMMANDS) {
            flags.put(command, true);
        }
        return new AvailableCommands(flags);
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getSeekBackIncrement() {
        return 5000;
    }

    @Override
    public long getSeekForwardIncrement() {
        return 15000;
    }

    @Override
    public void seekBack() {
        seekTo(Math.max(0, positionMs - getSeekBackIncrement()));
    }

    @Override
    public void seekForward() {
        seekTo(positionMs + getSeekForwardIncrement());
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        currentMediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }
}
