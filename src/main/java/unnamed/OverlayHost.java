package unnamed;

/**
 * Shows an overlay that can be closed with a reason code.
 */
public interface OverlayHost {
    void close(int reason);
}
