package unnamed;

/** The JVM extension of a KmProperty: its JVM flags. */
public final class JvmExtensions {
    public int flags;

    public static JvmExtensions of(KmProperty property) {
        return property.jvm;
    }
}
