/*
 * Combines single-value and composite decoding and adds access to the serializers module and Json
 * configuration.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public interface SerialDecoder extends Decoder2, CompositeDecoder {

    public SerializersModule getSerializersModule();
    public Json getDecoderConfig();
}
