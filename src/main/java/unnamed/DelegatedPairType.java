/*
 * Represents a type as a lower and an upper AbstractSimpleType bound, with the lower one acting as
 * the delegate. Every transformation returns a new instance and leaves this one unchanged.
 * Nullability changes and refinement apply to both bounds. Attribute changes, through
 * withAttributes, substituteArguments or replaceAnnotations, reach only the lower bound and keep
 * the upper one as is.
 */
package unnamed;

import java.util.Objects;

public final class DelegatedPairType extends DelegatingTypeBase {
    public final AbstractSimpleType lowerBound;
    public final AbstractSimpleType upperBound;

    public DelegatedPairType(AbstractSimpleType lowerBound, AbstractSimpleType upperBound) {
        super();
        // getClass rejects a null bound with NullPointerException before anything is stored.
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final Type2 substituteArguments(TypeAttributeSet annotationsData) {
        return replaceAnnotations(annotationsData);
    }

    @Override
    public final AbstractSimpleType withNullability(boolean z) {
        return withNullabilityImpl(z);
    }

    @Override
    public final AbstractSimpleType refine(TypeRefiner typeSubstitution) {
        typeSubstitution.getClass();
        // Each bound is refined separately and cast back to AbstractSimpleType, so refine on a
        // bound has to return that type or the cast throws.
        AbstractSimpleType substitutedType = (AbstractSimpleType) this.lowerBound.refine(typeSubstitution);
        AbstractSimpleType upperBound = (AbstractSimpleType) this.upperBound.refine(typeSubstitution);
        return new DelegatedPairType(substitutedType, upperBound);
    }

    @Override
    public final AbstractSimpleType getLowerBound() {
        return lowerBound;
    }

    @Override
    public final AbstractSimpleType withAttributes(TypeAttributeSet annotationsData) {
        return replaceAnnotations(annotationsData);
    }

    /**
     * Replaces only the lower bound, so the new pair keeps this pair's upper bound.
     */
    @Override
    public final DelegatingTypeBase replaceDelegate(AbstractSimpleType abstractSimpleType) {
        AbstractSimpleType upperBound = this.upperBound;
        return new DelegatedPairType(abstractSimpleType, upperBound);
    }

    @Override
    public final DelegatedPairType withNullabilityImpl(boolean z) {
        AbstractSimpleType lowerBound = this.lowerBound.withNullability(z);
        AbstractSimpleType upperBound = this.upperBound.withNullability(z);
        return new DelegatedPairType(lowerBound, upperBound);
    }

    @Override
    public final DelegatedPairType replaceAnnotations(TypeAttributeSet annotationsData) {
        annotationsData.getClass();
        AbstractSimpleType lower = this.lowerBound.withAttributes(annotationsData);
        AbstractSimpleType upper = Objects.requireNonNull(this.upperBound);
        return new DelegatedPairType(lower, upper);
    }
}
