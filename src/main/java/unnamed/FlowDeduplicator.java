/*
 * Flow that collects its upstream through a DistinctCollector, which is given the downstream
 * collector and a holder for the previous value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowDeduplicator implements Flow {
    public final Flow upstream;

    public FlowDeduplicator(Flow valueFlow) {
        this.upstream = valueFlow;
    }

    @Override
    public final Object collect(FlowCollector valueCollector, Continuation continuation3) {
        // A new holder for each collect call keeps separate collections independent.
        Ref.ObjectRef previous = new Ref.ObjectRef();
        previous.element = Sentinels.NONE;
        Object collected = this.upstream.collect(new DistinctCollector(this, previous, valueCollector), continuation3);
        // The suspend marker must be passed back so the caller suspends; otherwise collection has
        // finished and Unit is returned.
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        return Unit.INSTANCE;
    }
}
