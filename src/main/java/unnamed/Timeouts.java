/*
 * Holds one shared 100 millisecond timeout as a Kotlin Duration's packed long value, so read it
 * through Duration functions rather than as plain milliseconds.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final long TIMEOUT_MS;

    static {
        Duration.Companion companion = DurationValue.companion;
        TIMEOUT_MS = DurationKt.toDuration(100, DurationUnit.MILLISECONDS);
    }
}
