package unnamed;

/** A serializer that a generated Companion hands out (kotlinx-serialization's KSerializer role). */
public interface SerialCodec {
}
