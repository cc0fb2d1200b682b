package unnamed;

/** Takes a session event with its payload. */
public interface SessionEventHandler {
    void z(Object first, Object second, SessionEventPayload payload);
}
