package unnamed;

/** The updates part of Metadata2, kept as a nested record. */
public final class AppUpdatesInfo {
}
