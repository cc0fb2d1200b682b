package unnamed;

/** A task run for one connected controller. */
public interface PerControllerTask {
    void b(ConnectedController controller);
}
