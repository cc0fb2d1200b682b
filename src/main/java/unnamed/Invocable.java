/*
 * Describes a callable member: static flag, return type, declared exceptions, parameters and
 * declaring class.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface Invocable extends TypeArgument {

    public boolean isStatic();

    public TypeDescriptor getReturnType() ;

    public Collection getExceptions();

    public List getParameters() ;

    public ClassDescriptor getDeclaringClass() ;
}
