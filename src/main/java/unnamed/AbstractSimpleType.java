package unnamed;

/** A simple (not flexible) type. */
public abstract class AbstractSimpleType extends Type2 {
    public abstract AbstractSimpleType withNullability(boolean nullable);

    public abstract AbstractSimpleType withAttributes(TypeAttributeSet attributes);

    public Type2 substituteArguments(TypeAttributeSet attributes) {
        return withAttributes(attributes);
    }
}
