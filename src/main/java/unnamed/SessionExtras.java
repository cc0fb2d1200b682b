package unnamed;

/** Media3 session extras the controller gets. */
public class SessionExtras {
}
