package unnamed;

/**
 * A run of UTF-8 text that a protobuf writer writes as it is.
 */
public interface Utf8Chunk {
    byte[] bytes();
}
