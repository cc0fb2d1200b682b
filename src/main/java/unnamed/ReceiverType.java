package unnamed;

/** The type of a receiver value. */
public interface ReceiverType {
}
