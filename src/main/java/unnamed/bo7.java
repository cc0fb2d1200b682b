package unnamed;

/** Media3 session extras the controller gets (R8 name bo7). */
public class bo7 {
}
