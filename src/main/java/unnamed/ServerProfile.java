package unnamed;

/** The server profile a {@link SessionHolder} was last updated with (no members are read). */
public class ServerProfile {
}
