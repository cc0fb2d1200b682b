package unnamed;

/**
 * The sources, settings and flag that a screen needs.
 */
public final class Dependencies {
    public final DataSource home;
    public final DataSource brand;
    public final DataSource album;
    public final DataSource podcastGenres;
    public final SettingSource localizedContentSettings;
    public final SettingSource privateSession;
    public final ExperimentFlag discoveryBoxExperiment;

    public Dependencies(DataSource home, DataSource brand, DataSource album, DataSource podcastGenres,
            SettingSource localizedContentSettings, SettingSource privateSession, ExperimentFlag discoveryBoxExperiment) {
        this.home = home;
        this.brand = brand;
        this.album = album;
        this.podcastGenres = podcastGenres;
        this.localizedContentSettings = localizedContentSettings;
        this.privateSession = privateSession;
        this.discoveryBoxExperiment = discoveryBoxExperiment;
    }
}
