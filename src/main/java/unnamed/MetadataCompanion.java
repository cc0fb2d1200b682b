package unnamed;

/** Metadata2's generated Companion. */
public final class MetadataCompanion {
}
