/*
 * The shared INSTANCE is the entry point. get boxes the current flags as an Integer, and set
 * unboxes any Number before storing it.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.metadata.KmProperty;
import kotlin.metadata.jvm.internal.JvmExtensionNodesKt;

/**
 * Mutable property reference that reads and writes the JVM flags of a KmProperty through
 * its JVM extension (JvmExtensionNodesKt.getJvm).
 */
public final class JvmFlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Names the property jvmFlags, owned by JvmMetadataProperties, with its JVM getter signature.
     * The final argument 1 goes to the base constructor unchanged.
     */
    public static final JvmFlagsProperty INSTANCE = new JvmFlagsProperty(JvmMetadataProperties.class, "jvmFlags", "getJvmFlags(Lkotlin/metadata/KmProperty;)I", 1);

    @Override
    public final Object get(Object obj) {
        // The receiver must be a KmProperty, or this cast throws ClassCastException.
        KmProperty property = (KmProperty) obj;
        KProperty[] properties = JvmMetadataProperties.properties;
        return Integer.valueOf(JvmExtensionNodesKt.getJvm(property).getJvmFlags());
    }

    @Override
    public final void set(Object receiver, Object obj) {
        KmProperty property = (KmProperty) receiver;
        // Any Number is accepted and narrowed with intValue, so a Long outside int range loses its
        // high bits.
        int flagsValue = ((Number) obj).intValue();
        KProperty[] properties = JvmMetadataProperties.properties;
        JvmExtensionNodesKt.getJvm(property).setJvmFlags(flagsValue);
    }

    public JvmFlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
