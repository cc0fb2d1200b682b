package unnamed;

public abstract class Timeouts {
    public static final long TIMEOUT_MS;

    static {
        DurationCompanion companion = DurationValue.companion;
        // Holds what toDuration returns for 100 ms, not passed through toMillis.
        TIMEOUT_MS = Durations.toDuration(100, TimeScale.MILLISECONDS);
    }
}
