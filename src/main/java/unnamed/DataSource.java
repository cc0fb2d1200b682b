package unnamed;

/**
 * A source of a screen's content, handed to Dependencies.
 */
public interface DataSource {
}
