// Stand-in for expo-audio's AudioPlaylist (expo.modules.audio).
package expo.modules.audio;

import androidx.media3.exoplayer.ExoPlayer;

public class AudioPlaylist extends BaseAudioPlayer {
    public AudioPlaylist(ExoPlayer player) {
        super(player);
    }
}
