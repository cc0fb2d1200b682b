package unnamed;

import kotlin.Metadata;
import kotlin.Pair;

public final class MetadataHolder extends MetadataWrapper {

    public final DecodedDeclaration delegate;

    public MetadataHolder(Metadata metadata) {
        super();
        Pair pair = ProtoReader.readData(MetadataUtils.dataOf(metadata), metadata.d2());
        NameTable nameTable = (NameTable) pair.a;
        ProtoMessage proto = (ProtoMessage) pair.b;
        MetadataVersion version = new MetadataVersion(metadata.mv());
        MetadataVersion minVersion = new MetadataVersion(1, 4, 0);
        // The flag is true when the metadata version is below 1.4.0, so 1.3.x gives true and 1.4.0
        // gives false.
        this.delegate = DeclarationConverter.convert(proto, nameTable, version.compareTo(minVersion) < 0, 4);
        new MetadataVersion(metadata.mv());
        metadata.xi();
    }
}
