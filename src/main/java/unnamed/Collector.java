package unnamed;

import kotlin.Unit;

public final class Collector implements Emitter {
    public final ValueSink delegate;

    public Collector(ProducerSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(final Object object, final Continuation3 continuation3) {
        Object result = this.delegate.send(continuation3, object);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
