// Stand-in for Expo's AppContext and module runtime (expo-modules-core): what a module reaches of its host.
package expo.modules.kotlin

import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlinx.coroutines.CoroutineScope

class AppContext(
  private val react: ReactApplicationContext?,
  @JvmField val scope: CoroutineScope,
  @JvmField val options: Any? = null,
) {
  @JvmField val contextHolder = ContextHolder(react)

  /** The host's registry of interfaces that other Expo packages provide (e.g. ConstantsInterface). */
  @JvmField val registry = InterfaceRegistry()

  /** runtime().context, as modules reach it. */
  val context: AppContext get() = this

  val reactContext: Context? get() = react

  val cacheDirectory: File get() = react!!.cacheDir

  fun currentReactContext(): ReactApplicationContext? = react

  class InterfaceRegistry {
    @JvmField val entries = LinkedHashMap<Class<*>, Any>()
  }

  class ContextHolder(private val context: Context?) {
    fun getContext(): Context? = context
  }
}
