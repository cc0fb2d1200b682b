package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs a session command's follow-up with its result (R8 name g96): kind 0 a y76, kind 1 a n96. */
public final class g96 implements AsyncFunction {
    private final b86 session;
    private final a76 controller;
    private final Object followUp;
    private final int kind;

    public g96(b86 session, a76 controller, Object followUp, int kind) {
        this.session = session;
        this.controller = controller;
        this.followUp = followUp;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object result) {
        return kind == 0 ? ((y76) followUp).a(session, controller, result) : ((n96) followUp).a(session, controller, result);
    }
}
