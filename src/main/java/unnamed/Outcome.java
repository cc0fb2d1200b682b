package unnamed;

/** The value that a task completes with once its buffered work is done. */
public final class Outcome {
}
