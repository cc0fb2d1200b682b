package unnamed;

/** Payload of a session event. */
public class SessionEventPayload {
}
