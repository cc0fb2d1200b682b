package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs a session command's follow-up with its result: kind 0 a CommandFollowUp, kind 1 an OtherCommandFollowUp. */
public final class FollowUpRunner implements AsyncFunction {
    private final MediaSessionImpl session;
    private final ConnectedController controller;
    private final Object followUp;
    private final int kind;

    public FollowUpRunner(MediaSessionImpl session, ConnectedController controller, Object followUp, int kind) {
        this.session = session;
        this.controller = controller;
        this.followUp = followUp;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object result) {
        return kind == 0 ? ((CommandFollowUp) followUp).a(session, controller, result) : ((OtherCommandFollowUp) followUp).a(session, controller, result);
    }
}
