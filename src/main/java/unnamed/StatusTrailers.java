package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

/** The status and trailers that a gRPC call closed with. */
public final class StatusTrailers {
    public final Status first;
    public final Metadata second;

    public StatusTrailers(Status first, Metadata second) {
        this.first = first;
        this.second = second;
    }
}
