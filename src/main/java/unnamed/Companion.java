/*
 * Returns the codec stored in SerializerHolder.INSTANCE to each caller.
 */
package unnamed;

public final class Companion {

    public final SerialCodec serializer() {
        return SerializerHolder.INSTANCE;
    }
}
