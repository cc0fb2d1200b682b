package unnamed;

/** Media3 command set of the controller. */
public class ControllerCommands {
}
