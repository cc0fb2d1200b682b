package unnamed;

import io.grpc.Status;

/** A gRPC client transport that can be shut down with a status. */
public interface ClientTransport {
    void shutdown(Status status);
}
