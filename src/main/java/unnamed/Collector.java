package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class Collector implements Emitter {
    public final ValueSink delegate;

    public Collector(ProducerSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(final Object object, final Continuation continuation3) {
        Object result = this.delegate.send(continuation3, object);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
