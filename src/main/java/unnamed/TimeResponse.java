package unnamed;

/**
 * A time server's answer: the device's wall clock when it arrived, the offset to add to it to get
 * the server's time, and the elapsed-realtime clock when it arrived.
 */
public final class TimeResponse {
    public final long deviceTime;
    public final long offset;
    public final long responseElapsed;

    public TimeResponse(long deviceTime, long offset, long responseElapsed) {
        this.deviceTime = deviceTime;
        this.offset = offset;
        this.responseElapsed = responseElapsed;
    }

    /** The server's time now, moved forward by the time since the answer arrived. */
    public long currentTime(long elapsedNow) {
        return deviceTime + offset + (elapsedNow - responseElapsed);
    }
}
