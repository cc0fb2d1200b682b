package unnamed;

import java.util.Objects;

/**
 * Media3 DefaultTrackSelector's audio TrackInfo: eligible when the renderer supports the format;
 * adapts seamlessly only to a track of the same MIME type, channel count and sample rate.
 */
public final class BatchItem extends TrackCandidate {
    public final int eligibility;
    public final boolean hasMappedVideoTracks;
    public final BatchContext context;
    public final int mixedMimeTypeSupport;

    public BatchItem(int rendererIndex, TrackGroup group, int trackIndex, SelectionParameters parameters, int formatSupport, boolean hasMappedVideoTracks, BatchContext context, int mixedMimeTypeSupport) {
        super(rendererIndex, group, trackIndex);
        this.eligibility = FlagUtils.isSupported(formatSupport, parameters.exceedCapabilities) ? 1 : 0;
        this.hasMappedVideoTracks = hasMappedVideoTracks;
        this.context = context;
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
    }

    @Override
    public int getEligibility() {
        return eligibility;
    }

    @Override
    public boolean isCompatibleForAdaptation(TrackCandidate other) {
        return Objects.equals(format.sampleMimeType, other.format.sampleMimeType) && format.channelCount == other.format.channelCount && format.sampleRate == other.format.sampleRate;
    }
}
