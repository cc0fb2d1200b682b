package unnamed;

/** Tells the controller's listeners that the available commands changed. */
public final class CommandsChangedNotice {
    public final MediaControllerImpl controller;
    public final int kind;

    public CommandsChangedNotice(MediaControllerImpl controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
