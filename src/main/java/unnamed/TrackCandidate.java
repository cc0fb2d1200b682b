package unnamed;

import androidx.media3.common.Format;

/** Media3 DefaultTrackSelector's TrackInfo: one track of a group offered to a renderer. */
public abstract class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;

    public TrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
    }

    public abstract int getEligibility();

    public abstract boolean isCompatibleForAdaptation(TrackCandidate other);
}
