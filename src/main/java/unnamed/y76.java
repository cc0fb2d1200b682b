package unnamed;

/** Follow-up of a session command with its result (R8 name y76). */
public interface y76 {
    com.google.common.util.concurrent.ListenableFuture a(b86 session, a76 controller, Object result);
}
