/*
 * Singleton with one lazy value; PUBLICATION mode may run the initializer concurrently but keeps
 * the first result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Lazy value = Lazies.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, Initializers.FACTORY);
}
