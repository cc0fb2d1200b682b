package unnamed;

/** The generated serializer object that Companion.serializer() returns. */
public final class SerializerHolder implements SerialCodec {
    public static final SerializerHolder INSTANCE = new SerializerHolder();
}
