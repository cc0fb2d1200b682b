/*
 * Declares reading of primitive values, strings and nested values. beginStructure opens a
 * CompositeDecoder for a structured value, and decodeInline returns another Decoder2 for an inline
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public interface Decoder2 {

    public byte decodeByte();
    public CompositeDecoder beginStructure(SerialDescriptor descriptor);
    public int decodeInt();
    public Decoder2 decodeInline(SerialDescriptor descriptor);
    public long decodeLong();
    public short decodeShort();
    public float decodeFloat();
    public double decodeDouble();
    public Object decodeSerializableValue(SerialCodec deserializer);
    public boolean decodeBoolean();
    public char decodeChar();
    public String decodeString();
    public boolean decodeNotNullMark();
}
