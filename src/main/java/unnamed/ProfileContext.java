package unnamed;

/** What profile keys and values are checked against. */
public class ProfileContext {
}
