package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

/** Listener of a gRPC call's inbound events: messages, then the close with status and trailers. */
public interface StreamListener {
    void onMessage(Object message);

    void onClosed(Status status, Metadata trailers);
}
