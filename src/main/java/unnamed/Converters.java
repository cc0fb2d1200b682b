package unnamed;

/** The type converters of the sync database; a UUID is stored as its 16 bytes (UuidBytes). */
public final class Converters {
}
