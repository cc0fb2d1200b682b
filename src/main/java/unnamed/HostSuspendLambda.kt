package unnamed

import kotlinx.coroutines.flow.buffer

// Suspend lambdas of [ModuleHost]; [variant] selects which body runs.
class HostSuspendLambda(val variant: Int, val host: ModuleHost) {

    /**
     * variant 0 starts the host, 1 forwards its events, and any other value prepares and executes
     * it.
     */
    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                host.start()
                Unit
            }
            1 -> {
                // Events are collected only after the readiness signal completes.
                host.readiness.signal.await()
                host.source().events().buffer(-1).collect(HostEventCollector(host, 0))
                Unit
            }
            else -> {
                val state = host.state
                // A pending state is handed back as-is without running the host.
                if (state.current() is PendingResult) {
                    return state.current()
                }
                try {
                    host.prepare()
                } catch (b: Throwable) {
                    // A prepare failure is returned as a HostFailureResult instead of thrown, and
                    // execute is skipped.
                    return HostFailureResult(-1, b)
                }
                host.execute(false)
            }
        }
    }
}
