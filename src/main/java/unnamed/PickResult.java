package unnamed;

/** The outcome of a pick: the picked paths, or cancelled. */
public abstract class PickResult {
}
