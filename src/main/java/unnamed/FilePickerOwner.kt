package unnamed

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-file-system's picker module: the owner of a file or directory pick; its runtime reaches the app. */
class FilePickerOwner : Module() {
  class Runtime(@JvmField val appContext: AppContext)

  fun getRuntime() = Runtime(appContext)

  override fun definition() = ModuleDefinition { Name("FileSystemPicker") }
}
