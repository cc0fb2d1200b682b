package unnamed;

/** Firestore Timestamp message: seconds since the epoch and nanoseconds within the second. */
public final class TimestampMessage {
    private final long seconds;
    private final int nanos;

    public TimestampMessage(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public long getSeconds() {
        return this.seconds;
    }

    public int getNanos() {
        return this.nanos;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampMessage && ((TimestampMessage) other).seconds == this.seconds && ((TimestampMessage) other).nanos == this.nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.seconds) * 31 + this.nanos;
    }
}
