package unnamed;

import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Set;

/** Media3's LoudnessCodecController: the codecs whose loudness is managed together. */
public final class LoudnessController {
    public final Set<MediaCodec> codecs = new HashSet<>();

    public void addMediaCodec(MediaCodec codec) {
        codecs.add(codec);
    }
}
