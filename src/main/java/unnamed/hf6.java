package unnamed;

/** gRPC method types (R8 name hf6). */
public enum hf6 {
    UNARY
}
