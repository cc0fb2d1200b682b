package unnamed;

/** Datatransport reason for dropped log events (R8 name ns5), with its wire number. */
public enum ns5 {
    REASON_UNKNOWN(0),
    INVALID_PAYLOD(5);

    public final int number;

    ns5(int number) {
        this.number = number;
    }
}
