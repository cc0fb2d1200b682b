package unnamed;

/** Fresco's DataSource as its subscribers see it: the source that a result, failure or cancellation comes from. */
public interface ResultSource {
}
