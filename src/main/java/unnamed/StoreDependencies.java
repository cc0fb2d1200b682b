package unnamed;

/** What an in-app store works with: its table access, the log tag and the cipher for its rows. */
public final class StoreDependencies {
    public final DelayedLegacyInAppDao dao;
    public final String tag;
    public final Encryptor encryptor;

    public StoreDependencies(DelayedLegacyInAppDao dao, String tag, Encryptor encryptor) {
        this.dao = dao;
        this.tag = tag;
        this.encryptor = encryptor;
    }
}
