package unnamed;

/** Event value: what a gRPC client stream is attached to (its authority or deadline). */
public class AttachTarget {
}
