package unnamed;

/** Tells the controller's listeners that the available commands changed (R8 name i46). */
public final class i46 {
    public final e56 controller;
    public final int kind;

    public i46(e56 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
