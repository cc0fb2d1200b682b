/*
 * Turns a Kotlin Metadata annotation into a KmClass. It decodes the protobuf class data and name
 * table, then converts them according to the annotation's own metadata version. The result is kept
 * in delegate.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.metadata.KmClass;
import kotlin.metadata.internal.ReadersKt;
import kotlin.metadata.internal.metadata.ProtoBuf;
import kotlin.metadata.internal.metadata.jvm.deserialization.JvmNameResolver;
import kotlin.metadata.internal.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.metadata.jvm.JvmMetadataVersion;

public final class MetadataHolder extends MetadataWrapper {

    public final KmClass delegate;

    public MetadataHolder(Metadata metadata) {
        super();
        // Decodes the data from MetadataUtils.dataOf together with the d2 strings, returning the
        // name resolver first and the class proto second.
        Pair pair = JvmProtoBufUtil.readClassDataFrom(MetadataUtils.dataOf(metadata), metadata.d2());
        JvmNameResolver nameTable = (JvmNameResolver) pair.getFirst();
        ProtoBuf.Class proto = (ProtoBuf.Class) pair.getSecond();
        JvmMetadataVersion version = new JvmMetadataVersion(metadata.mv());
        JvmMetadataVersion minVersion = new JvmMetadataVersion(1, 4, 0);
        // The flag argument is true only for metadata versions below 1.4.0, so an mv of 1.3.x
        // gives true and 1.9.0 gives false.
        this.delegate = ReadersKt.toKmClass(proto, nameTable, version.compareTo(minVersion) < 0, CollectionsKt.emptyList());
        new JvmMetadataVersion(metadata.mv());
        metadata.xi();
    }
}
