package unnamed;

import kotlin.jvm.functions.Function1;

/** Storage of lazily computed values; it is itself their lock. */
public final class LockFactory {
    public MemoizedFunction memoize(Function1 compute) {
        return new MemoizedFunction(this, compute);
    }
}
