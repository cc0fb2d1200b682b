package unnamed;

public interface Decoder2 {

    public byte decodeByte();
    public StructureDecoder beginStructure(ShapeDescriptor descriptor);
    public int decodeInt();
    public Decoder2 decodeInline(ShapeDescriptor descriptor);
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
