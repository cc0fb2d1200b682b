package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin one-argument function as a java.util.function.Function; the int is its kind.
 */
public final class FunctionAdapter implements Function {
    public final Function1 function;
    public final int kind;

    public FunctionAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
