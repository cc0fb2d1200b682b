package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Media3's TrackSelectionParameters: preferred languages, explicit overrides keyed by track
 * group, and the track types that are switched off.
 */
public class SelectionParameters {
    public final boolean exceedCapabilities;
    public final ImmutableList<String> preferredAudioLanguages;
    public final ImmutableList<String> preferredTextLanguages;
    public final ImmutableMap<TrackGroup, TrackSelectionOverride> overrides;
    public final ImmutableSet<Integer> disabledTrackTypes;

    public SelectionParameters() {
        this(new TrackParametersBuilder());
    }

    public SelectionParameters(TrackParametersBuilder builder) {
        this.exceedCapabilities = builder.exceedCapabilities;
        this.preferredAudioLanguages = builder.preferredAudioLanguages;
        this.preferredTextLanguages = builder.preferredTextLanguages;
        this.overrides = ImmutableMap.copyOf(builder.overrides);
        this.disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
    }

    public TrackParametersBuilder buildUpon() {
        return new TrackParametersBuilder(this);
    }
}
