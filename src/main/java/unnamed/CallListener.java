package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;

/** Listener of a gRPC call: messages, readiness and the close. */
public interface CallListener {
    void onMessage(CallMessage message);

    void onReady();

    void onClose(Status status, ClientStreamListener.RpcProgress progress, Metadata trailers);
}
