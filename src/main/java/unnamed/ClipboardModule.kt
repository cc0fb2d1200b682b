package unnamed

import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-clipboard's module, as its producers reach it: the Android context. */
class ClipboardModule : Module() {
  fun context(): Context = appContext.reactContext!!

  override fun definition() = ModuleDefinition { Name("ExpoClipboard") }
}
