package unnamed;

/** Qualified names of the Kotlin built-in types. */
public final class Platform {
    public static final QualifiedName enumType = new QualifiedName("kotlin.Enum");
    public static final QualifiedName charSequenceType = new QualifiedName("kotlin.CharSequence");
    public static final KeySpec collectionType = new QualifiedName("kotlin.collections.Collection").toKeySpec();
    public static final KeySpec mapType = new QualifiedName("kotlin.collections.Map").toKeySpec();
    public static final KeySpec firstArrayType = new QualifiedName("kotlin.Array").toKeySpec();
    public static final KeySpec secondArrayType = new QualifiedName("kotlin.IntArray").toKeySpec();
    public static final KeySpec thirdArrayType = new QualifiedName("kotlin.ByteArray").toKeySpec();

    private Platform() {
    }
}
