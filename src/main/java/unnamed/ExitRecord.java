package unnamed;

/**
 * The record that a TimedValue stamps with a time.
 */
public interface ExitRecord {
}
