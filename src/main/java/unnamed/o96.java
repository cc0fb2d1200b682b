package unnamed;

/** A session command handler that gives a future result (R8 name o96). */
public interface o96 {
    Object g(b86 session, a76 controller, int sequence);
}
