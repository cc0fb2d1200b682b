package unnamed;

/** Builds flexible types. */
public final class BoundedTypes {
    private BoundedTypes() {
    }

    /** Equal bounds give the bound itself. */
    public static Type2 of(AbstractSimpleType lowerBound, AbstractSimpleType upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new BoundedType(lowerBound, upperBound);
    }
}
