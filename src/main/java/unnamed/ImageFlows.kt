package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// The flow pieces of ConcurrentRunner. The int arguments are R8's kinds.

/** An image request: its stream holds the current SharedStream of results. */
class ImageRequestSpec(@JvmField val stream: StateFlow<Any?>)

/** Reads the request's current stream value. */
class PreconditionsRunnable(val spec: ImageRequestSpec, val index: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = spec.stream.value
}

/** A flow that emits the block's value, on the given context when there is one. */
class BlockFlow(val block: suspend () -> Any?, val context: CoroutineContext?) :
    Flow<Any?> by (flow { emit(block()) }.let { if (context == null) it else it.flowOn(context) })

/** A flow that passes its upstream on. */
class WrappedFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> by upstream

/** Adds each collected value to the scope's items unless the scope is disposed. */
class ScopeCollector(val scope: ImageScope, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!scope.disposed) {
            @Suppress("UNCHECKED_CAST")
            (scope.items as MutableList<Any?>).add(value)
        }
    }
}

/**
 * Kind 1 relays a value to the next collector only when it differs from the previous one (kept in
 * the ref); kind 0 relays to the spec's scope (target spec, next scope).
 */
class RelayCollector(val kind: Int, val target: Any?, val next: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            ScopeCollector(next as ImageScope, 0).emit(value)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val previous = target as Ref.ObjectRef<Any?>
        if (previous.element == null || previous.element != value) {
            previous.element = value
            @Suppress("UNCHECKED_CAST")
            (next as FlowCollector<Any?>).emit(value)
        }
    }
}

/** A stream of shared results; collecting it never ends. */
class SharedStream(val flow: SharedFlow<Any?>) {
    suspend fun collectForever(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
}
