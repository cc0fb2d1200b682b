package unnamed;

public interface SerialDecoder extends Decoder2, StructureDecoder {

    public ModuleSettings getSerializersModule();
    public DecoderConfig getDecoderConfig();
}
