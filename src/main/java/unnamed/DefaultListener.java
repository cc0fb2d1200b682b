package unnamed;

/**
 * The listener used when no other is installed.
 */
public final class DefaultListener implements Listener {
}
