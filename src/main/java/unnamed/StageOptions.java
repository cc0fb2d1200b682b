package unnamed;

/** Options of a Firestore pipeline stage. */
public final class StageOptions {
}
