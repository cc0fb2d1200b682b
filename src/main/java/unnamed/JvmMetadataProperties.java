package unnamed;

import kotlin.reflect.KProperty;

/** The JVM extension properties of kotlin-metadata nodes. */
public final class JvmMetadataProperties {
    public static final KProperty[] properties = {JvmFlagsProperty.INSTANCE};

    private JvmMetadataProperties() {
    }
}
