package unnamed;

/**
 * Shows a modal that can be closed with a reason code.
 */
public interface ModalHost {
    void close(int reason);
}
