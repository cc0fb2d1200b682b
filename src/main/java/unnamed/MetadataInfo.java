package unnamed;

/** Event value: the metadata handed to a gRPC client stream. */
public class MetadataInfo {
}
