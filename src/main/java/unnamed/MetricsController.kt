package unnamed

import expo.modules.appmetrics.SpanEndOptions
import expo.modules.appmetrics.SpanEventOptions
import expo.modules.appmetrics.networkrequests.NetworkRequestFilter
import expo.modules.appmetrics.networkrequests.NetworkRequestObserver
import expo.modules.appmetrics.spans.SpanHandle
import expo.modules.appmetrics.storage.MetricsDatabase
import expo.modules.appmetrics.storage.SessionSharedObject
import expo.modules.kotlin.events.BasicEventListener
import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.functions.SyncFunctionComponent
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.types.ArgumentType

/**
 * expo-app-metrics' module controller: opens the session on module create (SessionLambda 2), closes it when
 * the activity goes (1), drops the updates subscription (0) and ends it all on module destroy (3). Its JS
 * functions are AppMetricsFunctionDispatcher's cases; those of its Span, NetworkRequestObserver and Session
 * classes take the object first.
 */
class MetricsController : MetricsModule() {
  @JvmField var updatesSubscription: Subscription? = null
  @JvmField var store: SessionStore? = null
  @JvmField var session: SessionSharedObject? = null
  @JvmField var metricsSync: MetricsSync? = null
  @JvmField var installReferrerTask: InstallReferrerCheck? = null
  @JvmField var updatesMonitoring: UpdatesMonitoring? = null
  @JvmField var updatesListener: UpdatesListener? = null

  @JvmField val appMetadata: Lazy<AppMetadata?> = lazy { ResultSupplier(this, 1).invoke() as AppMetadata? }


  fun metricsStorage(): MetricsDatabase = MetricsDatabase.l.i(context())

  fun requireStore(): SessionStore = store ?: throw UninitializedPropertyAccessException("store")

  override fun definition() = ModuleDefinition {
    Name("ExpoAppMetrics")
    for ((event, kind) in listOf(EventName.MODULE_CREATE to 2, EventName.ACTIVITY_DESTROYS to 1, EventName.MODULE_DESTROY to 3)) {
      eventListeners[event] = BasicEventListener(event, SessionLambda(this@MetricsController, kind))
    }
    eventListeners[EventName.ACTIVITY_ENTERS_BACKGROUND] =
      BasicEventListener(EventName.ACTIVITY_ENTERS_BACKGROUND, SessionLambda(this@MetricsController, 0))
    Function("getMainSession") { session }
    val span = SpanHandle::class
    val sessionObject = SessionSharedObject::class
    listOf(
      "markFirstRender" to listOf(), "Span.end" to listOf(span, SpanEndOptions::class),
      "Span.setAttributes" to listOf(span, Map::class), "Span.addEvent" to listOf(span, String::class, SpanEventOptions::class),
      "Span.name" to listOf(span), "Span.id" to listOf(span),
      "NetworkRequestObserver.setFilter" to listOf(NetworkRequestObserver::class, NetworkRequestFilter::class),
      "Session.constructor" to listOf(), "Session.type" to listOf(sessionObject), "Session.id" to listOf(sessionObject),
      "Session.startTime" to listOf(sessionObject),
    ).forEachIndexed { case, (name, args) ->
      syncFunctions[name] =
        SyncFunctionComponent(name, args.map { ArgumentType(null, it) }.toTypedArray(), anyReturn(), AppMetricsFunctionDispatcher(case))
    }
  }
}
