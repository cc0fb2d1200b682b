package unnamed;

/**
 * Collects the parts of Dependencies; TaggedHolder.create builds them from its fields.
 */
public final class DependenciesBuilder {
    public Object home;
    public Object brand;
    public Object album;
    public Object podcastGenres;
    public Object localizedContentSettings;
    public Object privateSession;
    public Object discoveryBoxExperiment;
}
