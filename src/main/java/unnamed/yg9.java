package unnamed;

/** A custom session command (R8 name yg9). */
public class yg9 {
}
