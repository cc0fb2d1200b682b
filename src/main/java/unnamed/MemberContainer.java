package unnamed;

import java.util.Collection;

/** The declarations of a class, file or local scope that reflection can look up. */
public abstract class MemberContainer {
    public abstract Collection getConstructors();

    public abstract Collection getAllMembers();

    public abstract Collection getProperties(MemberName name);

    public abstract Collection getFunctions(MemberName name);

    public abstract PropertyDeclaration getLocalProperty(int index);

    public abstract FunctionDeclaration getLocalFunction(int index);

    public abstract Class getJClass();
}
