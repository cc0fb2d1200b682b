package unnamed;

import java.lang.reflect.Method;
import kotlin.time.Duration;

/** kotlin.time.Duration from Java: its companion, and the whole milliseconds of a Duration value (a -impl method javac cannot name). */
public final class DurationValue {
    public static final Duration.Companion companion = Duration.Companion;

    private DurationValue() {
    }

    public static long toMillis(long duration) {
        try {
            Method method = Duration.class.getMethod("getInWholeMilliseconds-impl", long.class);
            return (Long) method.invoke(null, duration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
