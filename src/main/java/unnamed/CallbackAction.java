package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the message's entry animation ended, so it counts as shown. */
public final class CallbackAction implements Function0 {
    private final InAppCallbacks callbacks;
    private final int kind;

    public CallbackAction(InAppCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callbacks.shown = true;
        return Unit.INSTANCE;
    }
}
