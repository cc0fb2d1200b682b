package unnamed;

import java.util.List;

/** A simple type that answers through a delegate simple type. */
public abstract class DelegatingType extends AbstractSimpleType {
    public abstract AbstractSimpleType getDelegate();

    public abstract DelegatingType replaceDelegate(AbstractSimpleType delegate);

    @Override
    public TypeConstructorRef getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public TypeMembers getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public KotlinTypeBase refine(TypeRefiner typeRefiner) {
        return replaceDelegate((AbstractSimpleType) getDelegate().refine(typeRefiner));
    }
}
