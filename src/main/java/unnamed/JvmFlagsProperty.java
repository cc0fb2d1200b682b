package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Mutable property reference that reads and writes the JVM flags of a KmProperty through
 * JvmExtensions.of.
 */
public final class JvmFlagsProperty extends MutablePropertyReference1Impl {
    public static final JvmFlagsProperty INSTANCE = new JvmFlagsProperty(JvmMetadataProperties.class, "jvmFlags", "getJvmFlags(Lkotlin/metadata/KmProperty;)I", 1);

    @Override
    public final Object get(Object obj) {
        KmProperty property = (KmProperty) obj;
        KProperty[] properties = JvmMetadataProperties.properties;
        // The flags come back boxed as an Integer.
        return Integer.valueOf(JvmExtensions.of(property).flags);
    }

    @Override
    public final void set(Object receiver, Object obj) {
        KmProperty property = (KmProperty) receiver;
        // Accepts any Number and narrows it with intValue, so a Long above the int range is
        // truncated.
        int flagsValue = ((Number) obj).intValue();
        KProperty[] properties = JvmMetadataProperties.properties;
        JvmExtensions.of(property).flags = flagsValue;
    }

    public JvmFlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
