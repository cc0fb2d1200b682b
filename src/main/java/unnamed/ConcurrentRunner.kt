/*
 * Runs one of four collection bodies chosen by variant. Variants 0 to 2 build the same wrapped
 * flow from a PreconditionsRunnable that carries the request spec and the variant number, and they
 * differ only in the collector chain. Any other variant collects the spec's shared stream
 * directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.ObjectRef as ValueRef
import kotlinx.coroutines.CoroutineScope

// Suspend lambdas collecting flows of an [ImageRequestSpec]; [variant] selects which body runs.
// Launched as a block (CoroutineScope, Continuation); the completion is not kept.
class ConcurrentRunner(
    val variant: Int,
    val scope: ImageScope,
    completion: Continuation<Any?>?,
    val name: ImageRequestSpec
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(receiver: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                val flow = WrappedFlow(BlockFlow(PreconditionsRunnable(name, 0), null), 2)
                flow.collect(ScopeCollector(scope, 0))
                Unit
            }
            1 -> {
                val flow = WrappedFlow(BlockFlow(PreconditionsRunnable(name, 1), null), 2)
                val collector = ScopeCollector(scope, 1)
                val un = ValueRef<Any?>()
                // Each run creates a fresh, empty ValueRef, so nothing carries over between
                // invocations.
                flow.collect(RelayCollector(1, un, collector))
                Unit
            }
            2 -> {
                val flow = WrappedFlow(BlockFlow(PreconditionsRunnable(name, 2), null), 2)
                // Here the inner relay receives the spec and the scope rather than a
                // ScopeCollector.
                val tb = RelayCollector(0, name, scope)
                val un = ValueRef<Any?>()
                flow.collect(RelayCollector(1, un, tb))
                Unit
            }
            else -> {
                // The cast throws ClassCastException if the stream's value is not a SharedStream.
                val b1 = name.stream.value as SharedStream
                // Never returns normally.
                b1.collectForever(ScopeCollector(scope, 2))
            }
        }
    }
}
