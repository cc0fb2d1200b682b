package unnamed;

import io.grpc.MethodDescriptor;

/** Builder of a gRPC method descriptor (R8 name jg). */
public final class jg {
    public MethodDescriptor.MethodType d;
    public String e;
    public boolean a;
    public ez7 b;
    public ez7 c;

    public qa r() {
        return new qa(e, d, b, c);
    }
}
