package unnamed;

/** Media3's DefaultTrackSelector.Parameters, the parameters a player holds by default. */
public final class DefaultTrackSelectionParameters extends SelectionParameters {
    public DefaultTrackSelectionParameters(TrackParametersBuilder builder) {
        super(builder);
    }
}
