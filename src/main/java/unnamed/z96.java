package unnamed;

/** Takes a session event with its payload (R8 name z96). */
public interface z96 {
    void z(Object first, Object second, c66 payload);
}
