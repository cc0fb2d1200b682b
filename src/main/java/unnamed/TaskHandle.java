package unnamed;

/**
 * A running task's status and message.
 */
public interface TaskHandle {
    Object getStatus();

    String getMessage();
}
