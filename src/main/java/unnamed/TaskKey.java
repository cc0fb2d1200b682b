package unnamed;

/** The key of a task that a {@link TaskCallback} hears about (written for TaskCallback; owned by WP-15). */
public interface TaskKey {
}
