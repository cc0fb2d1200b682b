// Stand-in for expo-audio's AudioPlayer (expo.modules.audio).
package expo.modules.audio;

import androidx.media3.exoplayer.ExoPlayer;

public class AudioPlayer extends BaseAudioPlayer {
    public AudioPlayer(ExoPlayer player) {
        super(player);
    }
}
