package unnamed;

/** A value read from an atomic backoff (a KeepAliveTime); backing off doubles it if it is unchanged. */
public final class BackoffState {
    public final long savedValue;
    public final Object backoff;

    public BackoffState(long savedValue, Object backoff) {
        this.savedValue = savedValue;
        this.backoff = backoff;
    }
}
