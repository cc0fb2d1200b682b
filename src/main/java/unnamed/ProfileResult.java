package unnamed;

/** Input of a Firestore pipeline function (the document being evaluated); constants ignore it. */
public final class ProfileResult {
}
