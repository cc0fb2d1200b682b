package unnamed;

/** Marker of the Stage (function declaration) model; ValueHolder's service registry flushes its target. */
public interface Dispatcher {
    void flushTarget();
}
