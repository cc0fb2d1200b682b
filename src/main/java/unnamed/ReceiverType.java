package unnamed;

/**
 * The type of a receiver value (kotlin-reflect).
 */
public interface ReceiverType {
}
