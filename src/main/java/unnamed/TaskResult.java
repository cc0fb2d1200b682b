package unnamed;

/** The result of a task that a {@link TaskCallback} hears about. */
public interface TaskResult {
}
