package unnamed;

/** Nullability rules of types. */
public final class NullabilityChecks {
    private NullabilityChecks() {
    }

    /** Only a type-parameter type that is not yet definitely not null can carry the marker. */
    public static boolean canBeDefinitelyNotNull(Type2 type) {
        return !(type instanceof DefinitelyNotNullType) && type.getConstructor() instanceof TypeParameterRef;
    }

    /** A flexible type is nullable when its upper bound is. */
    public static boolean isNullable(Type2 type) {
        return type instanceof BoundedType ? ((BoundedType) type).upperBound.isNullable() : type.isNullable();
    }
}
