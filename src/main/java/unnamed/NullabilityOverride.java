package unnamed;

/** A simple type with its nullability set: kind 1 nullable, 0 not null. */
public final class NullabilityOverride extends DelegatingType {
    public final AbstractSimpleType delegate;
    public final int kind;

    public NullabilityOverride(AbstractSimpleType delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public AbstractSimpleType getDelegate() {
        return delegate;
    }

    @Override
    public boolean isNullable() {
        return kind == 1;
    }

    @Override
    public AbstractSimpleType withNullability(boolean nullable) {
        return nullable == isNullable() ? this : delegate.withNullability(nullable);
    }

    @Override
    public AbstractSimpleType withAttributes(TypeAttributeSet attributes) {
        return attributes == getAttributes() ? this : new AttributesOverride(this, attributes);
    }

    @Override
    public DelegatingType replaceDelegate(AbstractSimpleType delegate) {
        return new NullabilityOverride(delegate, kind);
    }
}
