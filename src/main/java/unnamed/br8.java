package unnamed;

/** Media3 command set of the controller (R8 name br8). */
public class br8 {
}
