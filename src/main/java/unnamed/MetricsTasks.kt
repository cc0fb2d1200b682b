package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * expo-app-metrics' controller jobs: kinds 0 and 1 write the session's end, 3 the app metadata, 4 starts a sync.
 */
class ControllerTask(val kind: Int, val owner: MetricsController, val completion: Continuation<*>?) :
  (CoroutineScope, Continuation<Unit>) -> Any? {
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    when (kind) {
      0, 1 -> owner.metricsStorage().add("sessionEnd", owner.session?.e)
      3 -> owner.metricsStorage().add("appMetadata", owner.appMetadata.value)
      else -> owner.metricsSync?.sync()
    }
    return Unit
  }
}

/** Registers the opened session, newest first, and writes its start. */
class SessionTask(val owner: MetricsController, val id: String, val completion: Continuation<*>?, val kind: Int) :
  (CoroutineScope, Continuation<Unit>) -> Any? {
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    synchronized(AppMetricsSessions.lock) {
      if ((ListUtils.peekOrNull(AppMetricsSessions.sessions) as SessionRecord?)?.id != id) {
        AppMetricsSessions.sessions.add(0, SessionRecord(id))
      }
    }
    owner.metricsStorage().add("session", id)
    return Unit
  }
}

/** Writes the startup metrics recorded so far; those recorded later are written as they come. */
class StartupTask(val owner: MetricsController, val completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    synchronized(AppStartupTracker.metrics) {
      AppStartupTracker.metrics.forEach { (metric, millis) -> owner.metricsStorage().add(metric.name, millis) }
      AppStartupTracker.storage = owner.metricsStorage()
    }
    return Unit
  }
}

/** The sync body: marks the written rows as synced. */
class SyncTask(val owner: MetricsController, val completion: Continuation<*>?, val kind: Int) : (CoroutineScope, Continuation<Unit>) -> Any? {
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = owner.metricsStorage().markSynced()
}
