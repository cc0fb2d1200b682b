package unnamed;

import io.grpc.MethodDescriptor;

/** Builder of a gRPC method descriptor. */
public final class MethodDescriptorBuilder {
    public MethodDescriptor.MethodType d;
    public String e;
    public boolean a;
    public ProtoMarshaller b;
    public ProtoMarshaller c;

    public GrpcMethod r() {
        return new GrpcMethod(e, d, b, c);
    }
}
