package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Metadata2's generated serializer: its descriptor names the fields in constructor order; only environment is optional. */
public final class MetadataSerializer {
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();
    private final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("Metadata", null, 15);

    private MetadataSerializer() {
        for (String name : new String[]{"appName", "appIdentifier", "appVersion", "appBuildNumber", "appEasBuildId", "appUpdatesInfo", "languageTag", "deviceOs", "deviceOsVersion", "deviceModel", "deviceName", "expoSdkVersion", "reactNativeVersion", "clientVersion"}) {
            descriptor.addElement(name, false);
        }
        descriptor.addElement("environment", true);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
