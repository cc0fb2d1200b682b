package unnamed;

/**
 * Told by a protobuf writer when it has written.
 */
public interface WriteCallback {
    void onWrite(int bytes);
}
