package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowDeduplicator implements ValueFlow {
    public final ValueFlow upstream;

    public FlowDeduplicator(ValueFlow valueFlow) {
        this.upstream = valueFlow;
    }

    @Override
    public final Object collect(ValueCollector valueCollector, Continuation continuation3) {
        // Starting at the NONE marker keeps "nothing emitted yet" apart from an emitted null.
        ValueRef previous = new ValueRef(0);
        previous.element = Sentinels.NONE;
        Object collected = this.upstream.collect(new DistinctCollector(this, previous, valueCollector), continuation3);
        // Suspension is passed through. Otherwise upstream has finished and Unit signals
        // completion.
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        return Unit.INSTANCE;
    }
}
