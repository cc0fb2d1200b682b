package unnamed;

/** Expo records runtime: marks a class as a record. */
public @interface RecordMarker {
}
