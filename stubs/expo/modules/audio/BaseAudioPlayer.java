// Stand-in for expo-audio's player base (expo.modules.audio): wraps one ExoPlayer (c).
package expo.modules.audio;

import androidx.media3.exoplayer.ExoPlayer;

import unnamed.AudioPlayerHandle;

public class BaseAudioPlayer implements AudioPlayerHandle {
    public final Object c;

    public BaseAudioPlayer(ExoPlayer player) {
        this.c = player;
    }

    /** Whether the player is playing. */
    public boolean W0() {
        return ((ExoPlayer) c).isPlaying();
    }

    /** Pauses the player. */
    public void b1() {
        ((ExoPlayer) c).pause();
    }

    /** Stops the player, as when its media controls go away. */
    public void d1() {
        ((ExoPlayer) c).stop();
    }
}
