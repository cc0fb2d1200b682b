/*
 * Pairs a CoroutineContext with a mutable boolean flag that starts false.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FlagHolder {
    public boolean flag;
    public final CoroutineContext source;

    public FlagHolder(CoroutineContext taskContext) {
        this.source = taskContext;
    }
}
