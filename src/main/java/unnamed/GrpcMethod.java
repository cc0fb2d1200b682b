package unnamed;

import io.grpc.MethodDescriptor;

/** A gRPC method descriptor: full name, type and marshallers. */
public final class GrpcMethod {
    public final String fullName;
    public final MethodDescriptor.MethodType type;
    public final ProtoMarshaller requestMarshaller;
    public final ProtoMarshaller responseMarshaller;

    GrpcMethod(String fullName, MethodDescriptor.MethodType type, ProtoMarshaller requestMarshaller, ProtoMarshaller responseMarshaller) {
        this.fullName = fullName;
        this.type = type;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    public static MethodDescriptorBuilder j() {
        return new MethodDescriptorBuilder();
    }

    public static String d(String service, String method) {
        return service + "/" + method;
    }
}
