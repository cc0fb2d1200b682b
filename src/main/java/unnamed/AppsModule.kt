package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import expo.modules.kotlin.functions.AsyncFunctionComponent
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.types.ArgumentType
import java.io.File
import java.security.MessageDigest
import java.util.Date

/** The apps module: clears the caches, lists launcher apps, reads an APK's info (AppManagerCallback 0, 1, 2). */
class AppsModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("AppsModule")
    asyncFunctions["clearCache"] = AsyncFunctionComponent("clearCache", arrayOf(), AppManagerCallback(this@AppsModule, 0), 0)
    asyncFunctions["getApps"] = AsyncFunctionComponent("getApps", arrayOf(), AppManagerCallback(this@AppsModule, 1), 0)
    asyncFunctions["getApkInfo"] =
      AsyncFunctionComponent("getApkInfo", arrayOf(ArgumentType(null, String::class)), AppManagerCallback(this@AppsModule, 2), 0)
  }

  companion object {
    /** Deletes everything below dir, keeping dir; false when something stayed. */
    @JvmStatic
    fun deleteContents(module: AppsModule, dir: File): Boolean {
      var deleted = true
      dir.listFiles()?.forEach { child ->
        if (child.isDirectory) deleted = deleteContents(module, child) and deleted
        deleted = child.delete() and deleted
      }
      return deleted
    }

    @JvmStatic
    fun getFirstInstallTime(module: AppsModule, packageManager: PackageManager?, packageName: String): Date? = try {
      packageManager?.getPackageInfo(packageName, 0)?.let { Date(it.firstInstallTime) }
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }

    /** The SHA-256 digest of each signing certificate, in lower-case hex. */
    @JvmStatic
    fun getSignatureInfo(module: AppsModule, packageInfo: PackageInfo): ArrayList<Any> =
      packageInfo.signatures.orEmpty().mapTo(ArrayList()) { signature ->
        MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
      }
  }
}
