package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;

/** Calls a reflected member with an argument array whose length must match the parameter types (kotlin-reflect's caller). */
public abstract class ReflectionCaller {
    public final Member member;
    public final Type returnType;
    public final Type[] parameterTypes;

    public ReflectionCaller(Member member, Type returnType, Type[] parameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    public final void checkArguments(int count) {
        if (count != parameterTypes.length) {
            throw new IllegalArgumentException("Callable expects " + parameterTypes.length + " arguments, but " + count + " were provided.");
        }
    }
}
