package unnamed;

/** A delegating simple type whose delegate is its lower bound, with a second type beside it. */
public abstract class DelegatingTypeBase extends DelegatingType {
    public abstract AbstractSimpleType getLowerBound();

    @Override
    public abstract DelegatingTypeBase replaceDelegate(AbstractSimpleType delegate);

    public abstract DelegatingTypeBase withNullabilityImpl(boolean nullable);

    public abstract DelegatingTypeBase replaceAnnotations(TypeAttributeSet attributes);

    @Override
    public final AbstractSimpleType getDelegate() {
        return getLowerBound();
    }
}
