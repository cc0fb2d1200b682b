package unnamed;

/** A task run for one connected controller (R8 name v8a). */
public interface v8a {
    void b(a76 controller);
}
