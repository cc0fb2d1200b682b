package unnamed;

import java.time.temporal.ChronoUnit;

/** Timestamp arithmetic of the Firestore pipeline functions. */
public final class TimeUtils {
    /** 0001-01-01T00:00:00Z and 9999-12-31T23:59:59Z, the range of a Firestore timestamp. */
    public static final long MIN_SECONDS = -62135596800L;
    public static final long MAX_SECONDS = 253402300799L;

    private TimeUtils() {
    }

    /** The unit named by a function argument; an unknown name throws. */
    public static Object toTemporalUnit(String unit) {
        switch (unit) {
            case "microsecond":
                return ChronoUnit.MICROS;
            case "millisecond":
                return ChronoUnit.MILLIS;
            case "second":
                return ChronoUnit.SECONDS;
            case "minute":
                return ChronoUnit.MINUTES;
            case "hour":
                return ChronoUnit.HOURS;
            case "day":
                return ChronoUnit.DAYS;
            default:
                throw new IllegalArgumentException("Unsupported time unit: " + unit);
        }
    }

    public static boolean isValidTimestamp(int nanos, long seconds) {
        return seconds >= MIN_SECONDS && seconds <= MAX_SECONDS && nanos >= 0 && nanos < 1000000000;
    }

    public static TimestampMessage addSeconds(TimestampMessage timestamp, long seconds) {
        return addSecondsAndNanos(timestamp, seconds, 0L);
    }

    /** Adds seconds and nanos, carrying the nanos into [0, 1e9); overflow throws. */
    public static TimestampMessage addSecondsAndNanos(TimestampMessage timestamp, long seconds, long nanos) {
        long totalNanos = timestamp.getNanos() + nanos;
        long totalSeconds = Math.addExact(Math.addExact(timestamp.getSeconds(), seconds), Math.floorDiv(totalNanos, 1000000000L));
        return new TimestampMessage(totalSeconds, (int) Math.floorMod(totalNanos, 1000000000L));
    }

    public static TimestampMessage subtractSeconds(TimestampMessage timestamp, long seconds) {
        return addSecondsAndNanos(timestamp, Math.negateExact(seconds), 0L);
    }

    public static TimestampMessage subtractSecondsAndNanos(TimestampMessage timestamp, long seconds, long nanos) {
        return addSecondsAndNanos(timestamp, Math.negateExact(seconds), -nanos);
    }
}
