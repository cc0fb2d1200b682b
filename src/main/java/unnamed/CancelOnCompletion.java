package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Completion handler of a job: marks the shared flag as cancelled. The int is R8's kind. */
public final class CancelOnCompletion implements Function1<Throwable, Unit> {
    public final AtomicBoolean cancelled;

    public CancelOnCompletion(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
    }

    @Override
    public Unit invoke(Throwable cause) {
        cancelled.set(true);
        return Unit.INSTANCE;
    }
}
