package unnamed;

/** A state of a {@link SessionHolder}; states are told apart by identity. */
public class SessionState {
}
