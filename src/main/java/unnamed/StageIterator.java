package unnamed;

/** Marker of the Stage (function declaration) model. */
public interface StageIterator {
}
