package unnamed

import android.content.Context
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module

/** expo-app-metrics' module as its producers reach it: its app context and the Android context. */
abstract class MetricsModule : Module() {
  fun appContext(): AppContext = appContext

  fun context(): Context = appContext.reactContext!!
}
