package unnamed;

/** Media3 controller task run with the controller (R8 name b56). */
public interface b56 {
    void d(e56 controller);
}
