package unnamed;

import android.media.MediaCodec;

/** Media3's SynchronousMediaCodecAdapter: owns a started codec, registered with the loudness controller if any. */
public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final LoudnessController loudnessController;

    public SyncCodecAdapter(MediaCodec codec, LoudnessController loudnessController) {
        this.codec = codec;
        this.loudnessController = loudnessController;
        if (loudnessController != null) {
            loudnessController.addMediaCodec(codec);
        }
    }
}
