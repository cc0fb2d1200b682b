package unnamed;

/**
 * What a SessionProvider hands out.
 */
public interface Session {
}
