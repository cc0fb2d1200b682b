package unnamed;

import java.util.List;

/** A flexible type between a lower and an upper simple bound; it answers as its lower bound. */
public final class BoundedType extends Type2 {
    public final AbstractSimpleType lowerBound;
    public final AbstractSimpleType upperBound;

    public BoundedType(AbstractSimpleType lowerBound, AbstractSimpleType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructorRef getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean isNullable() {
        return lowerBound.isNullable();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return lowerBound.getAttributes();
    }

    @Override
    public TypeMembers getMemberScope() {
        return lowerBound.getMemberScope();
    }

    @Override
    public KotlinTypeBase refine(TypeRefiner typeRefiner) {
        return new BoundedType((AbstractSimpleType) lowerBound.refine(typeRefiner), (AbstractSimpleType) upperBound.refine(typeRefiner));
    }
}
