package unnamed;

/** A request that a {@link SessionHolder} waits on. */
public interface RequestHandle {
}
