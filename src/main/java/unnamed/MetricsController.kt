package unnamed

import android.os.Build
import expo.modules.appmetrics.storage.MetricsDatabase
import expo.modules.appmetrics.storage.SessionSharedObject
import expo.modules.kotlin.events.BasicEventListener
import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.Locale

/**
 * expo-app-metrics' module controller: opens the session on module create (SessionLambda 2), closes it when
 * the activity goes (1), drops the updates subscription (0) and ends it all on module destroy (3).
 */
class MetricsController : MetricsModule() {
  @JvmField var updatesSubscription: Subscription? = null
  @JvmField var store: SessionStore? = null
  @JvmField var session: SessionSharedObject? = null
  @JvmField var metricsSync: MetricsSync? = null
  @JvmField var installReferrerTask: InstallReferrerCheck? = null
  @JvmField var updatesMonitoring: UpdatesMonitoring? = null
  @JvmField var updatesListener: UpdatesListener? = null

  @JvmField val appMetadata: Lazy<AppMetadata> = lazy {
    val context = context()
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    AppMetadata(
      context.applicationInfo.loadLabel(context.packageManager).toString(), context.packageName, info.versionName,
      info.longVersionCode.toString(), null, null, Locale.getDefault().toLanguageTag(), "Android", Build.VERSION.RELEASE,
      Build.MODEL, Build.DEVICE, null, null, null,
    )
  }


  fun metricsStorage(): MetricsDatabase = MetricsDatabase.l.i(context())

  fun requireStore(): SessionStore = store ?: throw UninitializedPropertyAccessException("store")

  override fun definition() = ModuleDefinition {
    Name("ExpoAppMetrics")
    for ((event, kind) in listOf(EventName.MODULE_CREATE to 2, EventName.ACTIVITY_DESTROYS to 1, EventName.MODULE_DESTROY to 3)) {
      eventListeners[event] = BasicEventListener(event, SessionLambda(this@MetricsController, kind))
    }
    eventListeners[EventName.ACTIVITY_ENTERS_BACKGROUND] =
      BasicEventListener(EventName.ACTIVITY_ENTERS_BACKGROUND, SessionLambda(this@MetricsController, 0))
  }
}
