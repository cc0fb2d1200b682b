package unnamed;

/** Holds the handler that BackgroundTask op 4 runs a request with. */
public class RequestHolder {
    public final Object handler;

    public RequestHolder(RequestHandler handler) {
        this.handler = handler;
    }
}
