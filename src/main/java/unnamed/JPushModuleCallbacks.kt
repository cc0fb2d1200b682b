package unnamed

import cn.jpush.android.api.JPushInterface
import expo.modules.kotlin.Promise

/**
 * JPushModule's hooks: kind 1 (module create) starts the push service; kind 0 (start observing) has
 * nothing to subscribe to, since notifications reach JS as onJPushNotificationReceived events.
 */
class JPushModuleCallbacks(val module: JPushModule, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    if (kind == 1) {
      JPushInterface.init(module.appContext.reactContext!!)
    }
    return Unit
  }
}

/** JPushModule's getRegistrationID (kind 7): resolves the push service's id for this device. */
class ModuleFunctionBodies(val module: JPushModule, val kind: Int) : (Array<Any?>, Promise) -> Any? {
  override fun invoke(args: Array<Any?>, promise: Promise): Any? {
    promise.resolve(JPushInterface.getRegistrationID(module.appContext.reactContext!!))
    return Unit
  }
}

/** Lambdas shared by the module definitions. */
object SharedLambdas {
  @JvmField val stopObserving: () -> Any? = { Unit }
}
