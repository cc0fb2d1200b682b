package unnamed;

/**
 * A list of composition changes still to apply.
 */
public final class ChangeBuffer {
}
