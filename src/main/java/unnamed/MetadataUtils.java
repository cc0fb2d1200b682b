package unnamed;

import kotlin.Metadata;

/** Helpers over kotlin.Metadata. */
public final class MetadataUtils {
    private MetadataUtils() {
    }

    /** The encoded protobuf strings (d1) of the metadata. */
    public static String[] dataOf(Metadata metadata) {
        return metadata.d1();
    }
}
