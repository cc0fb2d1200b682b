package unnamed;

/** Media3 session info the controller gets (R8 name do7). */
public class do7 {
}
