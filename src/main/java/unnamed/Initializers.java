package unnamed;

import kotlin.jvm.functions.Function0;

/** LazyHolder's initializer; what the value stands for is not visible in the code, so it makes a fresh object. */
public final class Initializers implements Function0 {
    public static final Initializers FACTORY = new Initializers();

    @Override
    public Object invoke() {
        return new Object();
    }
}
