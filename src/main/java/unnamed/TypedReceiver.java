package unnamed;

/**
 * A receiver value with its type (kotlin-reflect).
 */
public interface TypedReceiver {
    ReceiverType getType();
}
