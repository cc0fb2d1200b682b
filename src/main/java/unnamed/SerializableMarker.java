package unnamed;

/** Expo records runtime: marks a record as serializable to JS. */
public @interface SerializableMarker {
}
