package unnamed;

/** Holder of the qualifiers of a type that is not a platform type. */
public final class EmptyValue {
    public static final TypeQualifiers QUALIFIERS = new TypeQualifiers();
}
