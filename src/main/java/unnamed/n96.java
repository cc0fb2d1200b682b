package unnamed;

/** Follow-up of a session command with its result, the other kind (R8 name n96). */
public interface n96 {
    com.google.common.util.concurrent.ListenableFuture a(b86 session, a76 controller, Object result);
}
