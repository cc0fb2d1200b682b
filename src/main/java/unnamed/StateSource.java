package unnamed;

/**
 * Gives snapshots of its state (ResultSupplier 14).
 */
public interface StateSource {
    Snapshot snapshot();

    /**
     * One snapshot's data.
     */
    final class Snapshot {
        public final Object data;

        public Snapshot(Object data) {
            this.data = data;
        }
    }
}
