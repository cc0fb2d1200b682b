package unnamed;

/** The key of a task that a {@link TaskCallback} hears about. */
public interface TaskKey {
}
