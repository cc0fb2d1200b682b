package unnamed;

/** The pending close of a gRPC call: status, RPC progress and trailers. */
public final class CloseArgs {
    public final Object status;
    public final Object progress;
    public final Object trailers;

    public CloseArgs(Object status, Object progress, Object trailers) {
        this.status = status;
        this.progress = progress;
        this.trailers = trailers;
    }
}
