package unnamed;

/** A connected controller of a session (R8 name a76). */
public class a76 {
}
