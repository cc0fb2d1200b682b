package unnamed;

/** Payload of a session event (R8 name c66). */
public class c66 {
}
