package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

/**
 * Media3's TrackGroup: formats of one group of tracks with the same content. The type comes
 * from the first format's sample MIME type (1 audio, 2 video, 3 text, -1 unknown).
 */
public final class TrackGroup {
    public final int length;
    public final int type;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
        this.type = MimeTypes.getTrackType(formats[0].sampleMimeType);
    }
}
