package unnamed;

import kotlin.jvm.functions.Function0;

public final class ArgumentBinder extends BinderBase {
    public static final ArgumentBinder DEFAULT_INSTANCE = new ArgumentBinder(0, 1, 1);

    @Override
    public final void apply(Arguments args, ExecutionContext executionContext, Stack stack, RememberScope referrerContext, Frame frame) {
        // The first argument must be a Function0, otherwise a ClassCastException is thrown.
        Function0 fnWrapper = (Function0) args.get(0);

        ((CallbackRegistry) referrerContext.registry).register(fnWrapper);
    }
    public ArgumentBinder(int i1,int i2,int i3) {
        super(i1,i2,i3);
    }
}
