package unnamed;

/** Media3 controller task run with the controller. */
public interface MediaControllerTask {
    void d(MediaControllerImpl controller);
}
