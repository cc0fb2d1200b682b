package unnamed;

/** Event value: the message format (compression) set on a gRPC client stream. */
public class FormatInfo {
}
