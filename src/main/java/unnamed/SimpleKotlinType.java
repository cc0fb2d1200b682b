/*
 * A simple type built from a member scope, type arguments, a nullability flag, a constructor and a
 * refiner function. Versions with different nullability or attributes are wrapper objects around
 * this instance. Refinement calls the stored function and falls back to this instance when it
 * returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleKotlinType extends AbstractSimpleType {

    public final TypeMembers attributes;

    public final List arguments;

    public final boolean nullable;

    public final TypeConstructorRef constructor;

    public final Function1 refiner;

    public SimpleKotlinType(TypeMembers attributes, List arguments, boolean nullable, TypeConstructorRef constructor, Function1 refiner) {
        attributes.getClass();
        arguments.getClass();
        constructor.getClass();

        this.attributes = attributes;
        this.arguments = arguments;
        this.nullable = nullable;
        this.constructor = constructor;
        this.refiner = refiner;

        // Error constructors are rejected unless they are also an UnresolvedConstructor, so an
        // unresolved error type is the only error type this class can hold.
        if (constructor instanceof ErrorConstructor && !(constructor instanceof UnresolvedConstructor)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + this.constructor + "\n" + attributes);
        }
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributeSet getAttributes() {
        // Returns the empty attribute set whatever the attributes field holds; that field is
        // returned as the member scope.
        TypeAttributeSet.Companion.getClass();
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public final TypeMembers getMemberScope() {
        return this.attributes;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinTypeBase refine(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        // The refiner's result replaces this type only when it is not null; refineUnwrapped below
        // does the same with a different return type.
        AbstractSimpleType simpleType = (AbstractSimpleType) this.refiner.invoke(typeRefiner);
        return simpleType == null ? this : simpleType;
    }

    @Override
    public final Type2 refineUnwrapped(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        AbstractSimpleType simpleType = (AbstractSimpleType) this.refiner.invoke(typeRefiner);
        return simpleType == null ? this : simpleType;
    }

    @Override
    public final AbstractSimpleType withNullability(boolean newNullability) {
        // Asking for the current nullability returns this instance; otherwise the wrapper records
        // the requested flag as 1 for nullable and 0 for not.
        if (newNullability == this.nullable) {
            return this;
        } else {
            if (newNullability) {
                return new NullabilityOverride(this, 1);
            }
            return new NullabilityOverride(this, 0);
        }
    }

    @Override
    public final AbstractSimpleType withAttributes(TypeAttributeSet newAttributes) {
        newAttributes.getClass();
        // An empty set returns this instance, so no wrapper is created.
        return newAttributes.isEmpty() ? this : new AttributesOverride(this, newAttributes);
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return this.constructor;
    }
}
