package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The host that HostSuspendLambda drives: start; readiness signal; event source; state; prepare; execute. */
interface ModuleHost {
    val readiness: Readiness
    val state: HostState

    fun start()
    fun source(): EventSource
    fun prepare()
    fun execute(force: Boolean): Any?

    /** Receives the events that HostEventCollector forwards. */
    fun onEvent(event: Any?)

    class Readiness(val signal: Deferred<*>)

    interface HostState {
        fun current(): Any?
    }

    interface EventSource {
        fun events(): Flow<Any?>
    }
}

/** A state that has not settled yet; HostSuspendLambda hands it back without running the host. */
class PendingResult

/** A failed host run: code and cause (not kotlin.Result's Failure). */
data class HostFailureResult(val code: Int, val cause: Throwable)

/** Forwards each collected event to the host; the int is R8's kind. */
class HostEventCollector(val host: ModuleHost, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        host.onEvent(value)
    }
}
