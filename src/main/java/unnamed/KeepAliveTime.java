/*
 * Holds a positive keepalive duration in nanoseconds in an AtomicLong, along with a fixed
 * description string and a class-level logger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTime {
    public static final Logger LOGGER;
    public final String description;
    public final AtomicLong timeNanos;

    static {
        LOGGER = Logger.getLogger(KeepAliveTime.class.getName());
    }

    public KeepAliveTime(long nanos) {
        AtomicLong atomicLong = new AtomicLong();
        this.timeNanos = atomicLong;
        // Zero or negative nanos fail checkArgument, so no value is ever stored for them.
        Assertions.checkArgument("value must be positive", nanos > 0);
        this.description = "keepalive time nanos";
        this.timeNanos.set(nanos);
    }
}
