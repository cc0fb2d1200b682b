package unnamed;

/** Datatransport reason for dropped log events, with its wire number. */
public enum DroppedEventReason {
    REASON_UNKNOWN(0),
    INVALID_PAYLOD(5);

    public final int number;

    DroppedEventReason(int number) {
        this.number = number;
    }
}
