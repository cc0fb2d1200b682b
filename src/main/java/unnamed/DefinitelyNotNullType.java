/*
 * Wraps a simple type and marks its delegate as definitely not null. The wrapper reports itself as
 * stable and non-dynamic, and it rewraps the delegate whenever attributes change. It becomes
 * nullable again only by handing back the bare delegate. refine turns a replacement type into its
 * not-null form and keeps the wrapper only where NullabilityChecks allows it.
 */
package unnamed;

public final class DefinitelyNotNullType extends DelegatingType implements RefinableType {
    public final AbstractSimpleType delegate;

    public DefinitelyNotNullType(AbstractSimpleType delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean isStable() {
        return true;
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final Type2 refine(WrappedType replacement) {
        replacement.getClass();
        Type2 unwrapped = replacement.unwrap();
        // A type that cannot take the wrapper and is not nullable is returned unchanged, because
        // there is nothing to strip.
        if (!NullabilityChecks.canBeDefinitelyNotNull(unwrapped) && !NullabilityChecks.isNullable(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof AbstractSimpleType) {
            // Nullability is dropped first; the wrapper is added only when canBeDefinitelyNotNull
            // holds, and otherwise the plain non-null type is returned.
            AbstractSimpleType withNullability = ((AbstractSimpleType) unwrapped).withNullability(false);
            return NullabilityChecks.canBeDefinitelyNotNull(unwrapped) ? new DefinitelyNotNullType(withNullability) : withNullability;
        } else if (unwrapped instanceof BoundedType) {
            // Each bound is made non-null and wrapped on its own, then the bounds are recombined
            // with the attributes of the original type.
            BoundedType bounded = (BoundedType) unwrapped;
            AbstractSimpleType lowerBound = bounded.lowerBound;
            AbstractSimpleType withNullability2 = lowerBound.withNullability(false);
            if (NullabilityChecks.canBeDefinitelyNotNull(lowerBound)) {
                withNullability2 = new DefinitelyNotNullType(withNullability2);
            }
            AbstractSimpleType upperBound = bounded.upperBound;
            AbstractSimpleType withNullability3 = upperBound.withNullability(false);
            if (NullabilityChecks.canBeDefinitelyNotNull(upperBound)) {
                withNullability3 = new DefinitelyNotNullType(withNullability3);
            }
            return TypeTools.combine(BoundedTypes.of(withNullability2, withNullability3), TypeTools.attributesOf(unwrapped));
        } else {
            // Reached only for a type that is neither simple nor bounded.
            WhenChecks.noBranch();
            return null;
        }
    }

    @Override
    public final Type2 substituteArguments(TypeAttributeSet attributes) {
        attributes.getClass();
        return new DefinitelyNotNullType(this.delegate.withAttributes(attributes));
    }

    @Override
    public final AbstractSimpleType withNullability(boolean z) {
        // Asking for nullable drops the guarantee by unwrapping, while asking for not-null returns
        // this unchanged.
        if (z) {
            return this.delegate.withNullability(true);
        }
        return this;
    }

    @Override
    public final AbstractSimpleType withAttributes(TypeAttributeSet attributes) {
        attributes.getClass();
        return new DefinitelyNotNullType(this.delegate.withAttributes(attributes));
    }

    @Override
    public final AbstractSimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(AbstractSimpleType abstractSimpleType) {
        return new DefinitelyNotNullType(abstractSimpleType);
    }
}
