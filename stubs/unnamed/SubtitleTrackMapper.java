// Stand-in for expo-video's SubtitleTrack.fromFormat: a track record from a Media3 format, or null
// for a format without an id.
package unnamed;

import androidx.media3.common.Format;

import expo.modules.video.records.SubtitleTrack;

public final class SubtitleTrackMapper {
    private SubtitleTrackMapper() {
    }

    public static SubtitleTrack fromFormat(Format format) {
        return format.id == null ? null : new SubtitleTrack(format.id, format.language, format.label);
    }
}
