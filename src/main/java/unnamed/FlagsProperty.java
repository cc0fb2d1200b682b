/*
 * Mutable Kotlin property reference to KmProperty's flags value. Get boxes the int as an Integer,
 * and set accepts any Number and stores its int value. One shared INSTANCE passes the owner class,
 * name and JVM signature to the Kotlin reflection base.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.metadata.KmProperty;

public final class FlagsProperty extends MutablePropertyReference1Impl {

    public static final FlagsProperty INSTANCE = new FlagsProperty(KmProperty.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((KmProperty) obj).getFlags$kotlin_metadata());
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((KmProperty) obj).setFlags$kotlin_metadata(((Number) obj2).intValue());
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
