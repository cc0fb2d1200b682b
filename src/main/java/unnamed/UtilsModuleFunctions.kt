package unnamed

import android.content.Intent
import android.os.Process
import androidx.core.content.FileProvider
import expo.modules.kotlin.Promise
import java.io.File

/** UtilsModule's apps functions, as the apps module (AppManagerCallback) does them. */
private fun UtilsModule.appsModule() = AppsModule().also { it.appContext = appContext }

internal fun UtilsModule.getApps(promise: Promise) = AppManagerCallback(appsModule(), 1).invoke(null, promise)

internal fun UtilsModule.getApkInfo(apk: String, promise: Promise) =
  AppManagerCallback(appsModule(), 2).invoke(arrayOf<Any?>(apk), promise)

/** Starts the app's launcher activity in a new task and ends this process. */
internal fun UtilsModule.restartApp() {
  val context = appContext.reactContext!!
  val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
  context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
  Process.killProcess(Process.myPid())
}

/** Asks the package installer to install the APK, served by the app's FileProvider of that authority. */
internal fun UtilsModule.installApk(apk: String, authority: String) {
  val uri = FileProvider.getUriForFile(appContext.reactContext!!, authority, File(apk))
  val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
  appContext.reactContext!!.startActivity(intent)
}
