/*
 * Callback that receives a video frame's presentation time, release time and both format objects.
 */
package unnamed;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onVideoFrame(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.Format format, MediaFormat mediaFormat);
}
