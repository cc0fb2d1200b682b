package unnamed;

/** A receiver value and its type. */
public interface TypedReceiver {
    ReceiverType getType();
}
