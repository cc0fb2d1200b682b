/*
 * Stands for the members of local functions, lambdas, anonymous functions, local variables and
 * typealiases, which reflection cannot yet introspect. Every collection query and getJClass throws
 * ReflectionNotSupportedError, while lookups of a local property or function by index return null.
 */
package unnamed;

import java.util.Collection;

public final class UnsupportedLocalMembers extends MemberContainer {
    /**
     * Shared instance; the class keeps no state, so one object serves every caller.
     */
    public static final UnsupportedLocalMembers INSTANCE = new UnsupportedLocalMembers();

    @Override
    public final Collection getConstructors() {
        throw new ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getAllMembers() {
        throw new ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getProperties(MemberName name) {
        throw new ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final PropertyDeclaration getLocalProperty(int index) {
        // Answers null for every index rather than throwing, unlike the collection queries.
        return null;
    }

    @Override
    public final FunctionDeclaration getLocalFunction(int index) {
        // Answers null for every index, the same as getLocalProperty.
        return null;
    }

    @Override
    public final Collection getFunctions(MemberName name) {
        throw new ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Class getJClass() {
        throw new ReflectionNotSupportedError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
