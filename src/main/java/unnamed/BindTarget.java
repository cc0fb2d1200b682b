package unnamed;

/** Event value: the listener that a gRPC client stream is started with. */
public class BindTarget {
}
