package unnamed;

/** A property of kotlin-metadata: its flags and its JVM extension. */
public final class KmProperty extends FlagsOwner {
    public final JvmExtensions jvm = new JvmExtensions();
}
