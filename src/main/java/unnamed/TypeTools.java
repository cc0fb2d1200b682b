package unnamed;

/** Helpers over types and function signatures. */
public final class TypeTools {
    private TypeTools() {
    }

    /** The type with the given attributes (both bounds of a flexible type). */
    public static Type2 combine(Type2 type, TypeAttributeSet attributes) {
        if (type instanceof BoundedType) {
            BoundedType bounded = (BoundedType) type;
            return BoundedTypes.of(bounded.lowerBound.withAttributes(attributes), bounded.upperBound.withAttributes(attributes));
        }
        return ((AbstractSimpleType) type).withAttributes(attributes);
    }

    public static TypeAttributeSet attributesOf(Type2 type) {
        return type.getAttributes();
    }

    /** Name and JVM parameter types, e.g. remove(I); the int is R8's default-argument mask. */
    public static String describe(FunctionElement function, int mask) {
        return function.getName() + "(" + String.join("", function.getParameterTypes()) + ")";
    }
}
