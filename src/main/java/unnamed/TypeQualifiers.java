package unnamed;

/** Nullability and mutability qualifiers of a Java type, used to enhance a signature. */
public final class TypeQualifiers {
}
