package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

/** A function that computes each key's value once, null included, under a lock. */
public final class MemoizedFunction implements Function1 {
    private final Object lock;
    private final Function1 compute;
    private final HashMap cache = new HashMap();

    public MemoizedFunction(Object lock, Function1 compute) {
        this.lock = lock;
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        synchronized (lock) {
            if (cache.containsKey(key)) {
                return cache.get(key);
            }
            Object value = compute.invoke(key);
            cache.put(key, value);
            return value;
        }
    }
}
