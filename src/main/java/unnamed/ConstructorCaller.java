/*
 * Invokes a reflected constructor with a bound outer instance placed ahead of the caller's
 * arguments, so callers supply only the remaining parameters and the base class's argument check
 * counts that extra slot.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class ConstructorCaller extends ReflectionCaller implements BoundCaller {
    public final Object outerInstance;

    public ConstructorCaller(Constructor constructor, Object outerInstance) {
        super(constructor, constructor.getDeclaringClass(), Objects2.parameterTypes(constructor));
        this.outerInstance = outerInstance;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // A null args array fails here with a NullPointerException before the count check or any
        // construction.
        args.getClass();
        // Adds one because the outer instance fills the first parameter slot, so a constructor
        // with three parameters expects two elements in args.
        this.checkArguments(args.length + 1);
        Constructor constructor = (Constructor) this.member;
        SpreadList spread = new SpreadList(2);
        // The outer instance must come first, ahead of args, because that is the parameter slot
        // the count above reserves for it.
        spread.add(this.outerInstance);
        spread.addAll(args);
        ArrayList items = spread.items;
        return constructor.newInstance(items.toArray(new Object[items.size()]));
    }
}
