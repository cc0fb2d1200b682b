/*
 * Pairs a TrackGroup with an immutable list of indices of tracks chosen from it. The constructor
 * rejects out-of-range indices, and equality and hashing use both fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public static final String keyTrackIndices;
    public static final String keyTrackTypes;
    public final TrackGroup mediaTrackGroup;
    public final ImmutableList trackIndices;

    static {
        String tag = DebugTags.TAG;
        // Base-36 keys for the two fields, giving "0" and "1".
        keyTrackIndices = Integer.toString(0, 36);
        keyTrackTypes = Integer.toString(1, 36);
    }

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, int trackIndex) {
        this(mediaTrackGroup, ImmutableList.of(Integer.valueOf(trackIndex)));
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

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List trackIndices) {
        // An empty list skips the check. Otherwise every index must lie in 0 to length-1: for a
        // group of length 3, [0, 2] passes while [3] or [-1] fails.
        if (!trackIndices.isEmpty()) {
            if (((Integer) Collections.min(trackIndices)).intValue() < 0 || ((Integer) Collections.max(trackIndices)).intValue() >= mediaTrackGroup.length) {
                Failures.invalidArgument();
                throw null;
            }
        }
        this.mediaTrackGroup = mediaTrackGroup;
        // Copied into an ImmutableList, so later changes to the caller's list do not affect this
        // override.
        this.trackIndices = ImmutableList.copyOf(trackIndices);
    }
}
