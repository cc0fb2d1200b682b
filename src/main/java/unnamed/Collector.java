/*
 * Adapts a producer scope's channel into a flow collector: each emitted value is sent into the
 * channel, and emit suspends for as long as that send does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class Collector implements FlowCollector {
    public final SendChannel delegate;

    public Collector(ProducerScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(final Object object, final Continuation continuation3) {
        Object result = this.delegate.send(object, continuation3);
        // Returning the suspension marker unchanged hands the suspension back to the calling
        // coroutine; only a send that finished at once lets emit return Unit straight away.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
