package unnamed;

/** Built-in classes that the class resolver never deserializes. */
public final class WellKnownNames {
    public static final QualifiedName registry = new QualifiedName("kotlin.Cloneable");

    private WellKnownNames() {
    }
}
