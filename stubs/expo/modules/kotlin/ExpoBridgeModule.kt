// Stand-in for expo-modules-core's bridge module: the React Native module that carries the Expo app context.
package expo.modules.kotlin

class ExpoBridgeModule(private val appContext: AppContext) {
  companion object {
    /** The bridge's app context. */
    @JvmStatic
    fun c(module: ExpoBridgeModule): AppContext = module.appContext
  }
}
