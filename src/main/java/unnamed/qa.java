package unnamed;

import io.grpc.MethodDescriptor;

/** A gRPC method descriptor (R8 name qa): full name, type and marshallers. */
public final class qa {
    public final String fullName;
    public final MethodDescriptor.MethodType type;
    public final ez7 requestMarshaller;
    public final ez7 responseMarshaller;

    qa(String fullName, MethodDescriptor.MethodType type, ez7 requestMarshaller, ez7 responseMarshaller) {
        this.fullName = fullName;
        this.type = type;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
    }

    public static jg j() {
        return new jg();
    }

    public static String d(String service, String method) {
        return service + "/" + method;
    }
}
