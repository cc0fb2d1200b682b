package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public static final String keyTrackIndices;
    public static final String keyTrackTypes;
    public final TrackGroupInfo mediaTrackGroup;
    public final IntList trackIndices;

    static {
        String tag = DebugTags.TAG;
        keyTrackIndices = Integer.toString(0, 36);
        keyTrackTypes = Integer.toString(1, 36);
    }

    public TrackSelectionOverride(TrackGroupInfo mediaTrackGroup, int trackIndex) {
        this(mediaTrackGroup, IntList.of(Integer.valueOf(trackIndex)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionOverride.class != obj.getClass()) {
            return false;
        }
        TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) obj;
        return this.mediaTrackGroup.equals(trackSelectionOverride.mediaTrackGroup) && this.trackIndices.equals(trackSelectionOverride.trackIndices);
    }

    public final int hashCode() {
        return (this.trackIndices.hashCode() * 31) + this.mediaTrackGroup.hashCode();
    }

    public TrackSelectionOverride(TrackGroupInfo mediaTrackGroup, List trackIndices) {
        if (!trackIndices.isEmpty()) {
            if (((Integer) Collections.min(trackIndices)).intValue() < 0 || ((Integer) Collections.max(trackIndices)).intValue() >= mediaTrackGroup.length) {
                Failures.invalidArgument();
                throw null;
            }
        }
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = IntList.copyOf(trackIndices);
    }
}
