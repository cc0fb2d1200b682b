package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Builder of SelectionParameters; it always builds DefaultTrackSelectionParameters. */
public final class TrackParametersBuilder {
    public boolean exceedCapabilities = true;
    public ImmutableList<String> preferredAudioLanguages = ImmutableList.of();
    public ImmutableList<String> preferredTextLanguages = ImmutableList.of();
    public final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();
    public final Set<Integer> disabledTrackTypes = new HashSet<>();

    public TrackParametersBuilder() {
    }

    public TrackParametersBuilder(SelectionParameters parameters) {
        this.exceedCapabilities = parameters.exceedCapabilities;
        this.preferredAudioLanguages = parameters.preferredAudioLanguages;
        this.preferredTextLanguages = parameters.preferredTextLanguages;
        this.overrides.putAll(parameters.overrides);
        this.disabledTrackTypes.addAll(parameters.disabledTrackTypes);
    }

    public TrackParametersBuilder setPreferredAudioLanguages(String... languages) {
        this.preferredAudioLanguages = ImmutableList.copyOf(languages);
        return this;
    }

    public TrackParametersBuilder setPreferredTextLanguages(String... languages) {
        this.preferredTextLanguages = ImmutableList.copyOf(languages);
        return this;
    }

    /** Replaces any override of the same group. */
    public TrackParametersBuilder addOverride(TrackSelectionOverride override) {
        this.overrides.put(override.mediaTrackGroup, override);
        return this;
    }

    public TrackParametersBuilder clearOverridesOfType(int trackType) {
        Iterator<TrackGroup> it = this.overrides.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().type == trackType) {
                it.remove();
            }
        }
        return this;
    }

    public TrackParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            this.disabledTrackTypes.add(trackType);
        } else {
            this.disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    public DefaultTrackSelectionParameters build() {
        return new DefaultTrackSelectionParameters(this);
    }
}
