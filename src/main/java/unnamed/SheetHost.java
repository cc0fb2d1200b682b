package unnamed;

/**
 * Shows a sheet that can be closed with a reason code.
 */
public interface SheetHost {
    void close(int reason);
}
