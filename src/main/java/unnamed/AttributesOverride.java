package unnamed;

/** A simple type with other attributes. */
public final class AttributesOverride extends DelegatingType {
    public final AbstractSimpleType delegate;
    public final TypeAttributeSet attributes;

    public AttributesOverride(AbstractSimpleType delegate, TypeAttributeSet attributes) {
        this.delegate = delegate;
        this.attributes = attributes;
    }

    @Override
    public AbstractSimpleType getDelegate() {
        return delegate;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return attributes;
    }

    @Override
    public AbstractSimpleType withNullability(boolean nullable) {
        return nullable == isNullable() ? this : new AttributesOverride(delegate.withNullability(nullable), attributes);
    }

    @Override
    public AbstractSimpleType withAttributes(TypeAttributeSet attributes) {
        return new AttributesOverride(delegate, attributes);
    }

    @Override
    public DelegatingType replaceDelegate(AbstractSimpleType delegate) {
        return new AttributesOverride(delegate, attributes);
    }
}
