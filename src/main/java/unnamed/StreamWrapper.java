package unnamed;

/** A gRPC stream whose inbound events go to its listener. */
public final class StreamWrapper {
    public final StreamListener streamListener;

    public StreamWrapper(StreamListener streamListener) {
        this.streamListener = streamListener;
    }
}
