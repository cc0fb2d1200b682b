// Stand-in for expo-video's AudioTrack.fromFormat: a track record from a Media3 format, or null
// for a format without an id.
package unnamed;

import androidx.media3.common.Format;

import expo.modules.video.records.AudioTrack;

public final class AudioTrackMapper {
    private AudioTrackMapper() {
    }

    public static AudioTrack fromFormat(Format format) {
        return format.id == null ? null : new AudioTrack(format.id, format.language, format.label);
    }
}
