package unnamed;

/** A connected controller of a session. */
public class ConnectedController {
}
