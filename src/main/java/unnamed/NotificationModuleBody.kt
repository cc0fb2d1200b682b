package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.widget.Toast
import expo.modules.kotlin.Promise

/** CTNotificationModule's getTheme (kind 25): "dark" or "light", from the system's night mode. */
class FunctionBodies(val kind: Int) : (Array<Any?>) -> Any? {
  override fun invoke(args: Array<Any?>): Any? {
    val night = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return if (night == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
  }
}

/**
 * CTNotificationModule's bodies: kind 1 shows args[0] as a short toast; kind 0 is readOnce, which is
 * true on the first read only.
 */
class NotificationModuleBody(val module: CTNotificationModuleDefinition, val kind: Int) : (Array<Any?>) -> Any? {
  override fun invoke(args: Array<Any?>): Any? {
    if (kind == 0) {
      synchronized(module) {
        val first = !module.hasRead
        module.hasRead = true
        return first
      }
    }
    Toast.makeText(module.appContext.reactContext, args[0] as String, Toast.LENGTH_SHORT).show()
    return Unit
  }
}

/** CTNotificationModule's readOnceAsync: settles the promise with readOnce. */
class NotificationPromiseBody(val module: CTNotificationModuleDefinition, val kind: Int) : (Array<Any?>, Promise) -> Any? {
  override fun invoke(args: Array<Any?>, promise: Promise): Any? {
    promise.resolve(NotificationModuleBody(module, 0)(args))
    return Unit
  }
}
