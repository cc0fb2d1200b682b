package unnamed;

/** Event value: the status with which a gRPC client stream is cancelled. */
public class ErrorEvent {
}
