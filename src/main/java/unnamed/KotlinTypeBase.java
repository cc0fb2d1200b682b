package unnamed;

import java.util.List;

/** A Kotlin type of kotlin-reflect's type model: constructor, arguments, nullability, attributes and member scope. */
public abstract class KotlinTypeBase {
    public abstract TypeConstructorRef getConstructor();

    public abstract List getArguments();

    public abstract boolean isNullable();

    public abstract TypeAttributeSet getAttributes();

    public abstract TypeMembers getMemberScope();

    public abstract KotlinTypeBase refine(TypeRefiner typeRefiner);
}
