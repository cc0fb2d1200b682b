package unnamed;

/** Media3 session info the controller gets. */
public class ConnectedSessionInfo {
}
