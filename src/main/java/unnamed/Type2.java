package unnamed;

/** A type that is no lazy wrapper: a simple or a flexible type. */
public abstract class Type2 extends KotlinTypeBase implements WrappedType {
    public Type2 refineUnwrapped(TypeRefiner typeRefiner) {
        return (Type2) refine(typeRefiner);
    }

    @Override
    public final Type2 unwrap() {
        return this;
    }
}
