package unnamed;

/**
 * Holds the default saver, which builds the lists that a restored SnapshotStateList starts from.
 */
public final class PlatformSaversKt {
    public static final PlatformSaversKt DEFAULT = new PlatformSaversKt();

    public ListBuilder listBuilder() {
        return new ListBuilder();
    }
}
