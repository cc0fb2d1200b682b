package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/** Passes a value downstream only when it differs from the previous one. */
public final class DistinctCollector implements FlowCollector {
    public final FlowDeduplicator flow;
    public final Ref.ObjectRef previous;
    public final FlowCollector downstream;

    public DistinctCollector(FlowDeduplicator flow, Ref.ObjectRef previous, FlowCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = previous.element;
        if (last != Sentinels.NONE && Intrinsics.areEqual(last, value)) {
            return Unit.INSTANCE;
        }
        previous.element = value;
        return downstream.emit(value, continuation);
    }
}
