package unnamed;

/** Firestore pipeline evaluation scope (the variables in force); constants and stages ignore it. */
public final class Scope {
}
