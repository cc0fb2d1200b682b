package unnamed;

/** Firestore pipeline evaluation options handed to Expression.toFunction. */
public final class Options {
}
