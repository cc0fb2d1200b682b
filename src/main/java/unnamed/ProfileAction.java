package unnamed;

/** What a queued profile event does to the profile. */
public enum ProfileAction {
    UPDATE,
    DELETE
}
