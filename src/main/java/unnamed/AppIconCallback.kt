package unnamed

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import expo.modules.kotlin.exception.CodedException

/**
 * AppIconModule's icon bodies: the icons are the app's activity-aliases, the enabled one is the current
 * icon. Kind 0 sets the icon named by args[0] (enables its alias, disables the others); kind 1 gives the
 * current icon's name, or "DEFAULT" when no alias is enabled.
 */
class AppIconCallback(val module: AppIconModule, val kind: Int) : (Array<Any?>) -> Any? {
  override fun invoke(args: Array<Any?>): Any? {
    val context = module.reactContext()
    val packageManager = context.packageManager
    val flags = PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DISABLED_COMPONENTS
    val aliases = packageManager.getPackageInfo(context.packageName, flags).activities.orEmpty()
      .filter { it.targetActivity != null }
    fun iconName(alias: ActivityInfo) = alias.name.substringAfterLast('.')
    if (kind == 1) {
      return aliases.firstOrNull {
        when (packageManager.getComponentEnabledSetting(ComponentName(context, it.name))) {
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
          PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> it.enabled
          else -> false
        }
      }?.let(::iconName) ?: "DEFAULT"
    }
    val name = args[0] as String
    val target = aliases.firstOrNull { iconName(it) == name } ?: throw CodedException("No activity-alias for the icon $name", null)
    for (alias in aliases) {
      val state = if (alias === target) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
      packageManager.setComponentEnabledSetting(ComponentName(context, alias.name), state, PackageManager.DONT_KILL_APP)
    }
    return name
  }
}

/** AppIconModule's setAppIcon taking a Promise: settles it with kind 0's result. */
class PromiseCallback(val module: AppIconModule, val kind: Int) : (Array<Any?>, expo.modules.kotlin.Promise) -> Any? {
  override fun invoke(args: Array<Any?>, promise: expo.modules.kotlin.Promise): Any? {
    promise.resolve(AppIconCallback(module, 0)(args))
    return Unit
  }
}

/** AppIconModule's isSupported (kind 20): alternate icons work through activity-aliases on every Android. */
class ValueCallback(val kind: Int) : (Array<Any?>) -> Any? {
  override fun invoke(args: Array<Any?>): Any? = true
}

/** AppIconModule's module-create body (kind 22): the icons need no setup. */
class ModuleCallback(val module: AppIconModule, val kind: Int) : () -> Any? {
  override fun invoke(): Any? = Unit
}
