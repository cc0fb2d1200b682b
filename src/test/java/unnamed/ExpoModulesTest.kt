package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.text.SpannableString
import com.coingames.callavia.MainApplication
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleRegistry
import expo.modules.kotlin.events.EventName
import expo.modules.kotlin.events.ObservingType
import expo.modules.kotlin.exception.CodedException
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GetInstallerPackageNameMode
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

/** The Expo modules as the Expo host (its stand-in) registers and calls them. */
@RunWith(RobolectricTestRunner::class)
class ExpoModulesTest {
  private val app = RuntimeEnvironment.getApplication()
  private val host = ModuleRegistry(AppContext(ReactApplicationContext(app), CoroutineScope(Dispatchers.Unconfined)))
  private val pm = shadowOf(app.packageManager)

  private fun addActivity(name: String) = ActivityInfo().also {
    it.packageName = app.packageName
    it.name = name
    it.applicationInfo = app.applicationInfo
    pm.addOrUpdateActivity(it)
  }

  private fun addLauncher() = pm.addResolveInfoForIntent(
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName),
    ResolveInfo().also { it.activityInfo = addActivity("com.coingames.callavia.Main") },
  )

  @Test
  @GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
  fun appsModuleClearsCachesListsAppsAndReadsApks() {
    host.register(AppsModule::class.java)
    val cached = File(app.cacheDir, "dir/old.tmp").apply { parentFile!!.mkdirs(); writeText("x") }
    assertTrue((host.callAsync("AppsModule", "clearCache").value as Map<*, *>)["timeTaken"] is Double)
    assertFalse(cached.exists())

    pm.addResolveInfoForIntent(
      Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
      ResolveInfo().also { it.activityInfo = addActivity("com.coingames.callavia.Main") },
    )
    pm.getInternalMutablePackageInfo(app.packageName).applicationInfo!!.nonLocalizedLabel = SpannableString("Callavia")
    val apps = JSONObject(host.callAsync("AppsModule", "getApps").value as String).getJSONArray("installedApps")
    assertEquals(app.packageName, apps.getJSONObject(0).getString("packageName"))
    assertEquals("Callavia", apps.getJSONObject(0).getString("appName"))
    assertFalse(apps.getJSONObject(0).getBoolean("isSystem"))

    // An APK whose package is not installed (as the device's parser reads it): its version and name, and no installer.
    pm.setPackageArchiveInfo("/sideload.apk", PackageInfo().also { it.packageName = "com.example.sideload"; it.versionName = "2.0"; it.versionCode = 2 })
    val info = host.callAsync("AppsModule", "getApkInfo", "/sideload.apk").value as Map<*, *>
    assertEquals(listOf("2.0", 2, "com.example.sideload", null), listOf("versionName", "versionCode", "packageName", "packageInstaller").map(info::get))

    assertEquals("rejected(ERROR: Could not retrieve APK info)", host.callAsync("AppsModule", "getApkInfo", "/none.apk").toString())
    assertEquals("ERR_CODED", host.callAsync("AppsModule", "getApkInfo", 7).code)
    assertTrue(host.callAsync("AppsModule", "getApkInfo").message!!.contains("received 0 arguments"))
  }

  @Test
  fun appIconModuleSwitchesActivityAliases() {
    host.register(AppIconModule::class.java)
    assertEquals(true, host.callSync("ExpoAppIcon", "isSupported"))
    assertEquals("DEFAULT", host.callAsync("ExpoAppIcon", "getAppIcon").value)
    assertEquals("Blue", host.callAsync("ExpoAppIcon", "setAppIcon", "Blue").value)
    assertEquals("Blue", host.callAsync("ExpoAppIcon", "getAppIcon").value)
    assertEquals("ERR_CODED", host.callAsync("ExpoAppIcon", "setAppIcon", "Green").code)
  }

  @Test
  fun notificationModuleThemeToastAndReadOnce() {
    host.register(CTNotificationModuleDefinition::class.java)
    assertEquals("light", host.callSync("CTNotificationModule", "getTheme"))
    assertNull(host.callSync("CTNotificationModule", "showToast", "Saved"))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    assertEquals(true, host.callAsync("CTNotificationModule", "readOnceAsync").value)
    assertEquals(false, host.callAsync("CTNotificationModule", "readOnceAsync").value)
    assertEquals("ERR_CODED", runCatching { host.callSync("CTNotificationModule", "showToast", 3) }
      .exceptionOrNull().let { (it as CodedException).code })
  }

  @Test
  fun jPushModuleRegistersOnCreate() {
    assertEquals(listOf("onJPushNotificationReceived"), host.register(JPushModule::class.java).events)
    host.observe("JPushModule", ObservingType.StartObserving)
    val id = host.callAsync("JPushModule", "getRegistrationID").value as String
    assertEquals(32, id.length)
    assertEquals(id, host.callAsync("JPushModule", "getRegistrationID").value)
    assertNull(JPushModule.getBuildConfigValue(host.module("JPushModule") as JPushModule, ReactApplicationContext(app), "VERSION_NAME"))
  }

  @Test
  fun utilsModuleReadsPackageClearsCacheAndRestarts() {
    host.register(UtilsModule::class.java)
    assertEquals(app.packageName, host.getProperty("UtilsModule", "packageName"))
    assertTrue(host.getProperty("UtilsModule", "signatures") is List<*>)
    val asset = File(app.cacheDir, "ExponentAsset-1.png").apply { writeText("a") }
    val temp = File(app.cacheDir, "t/tmp.bin").apply { parentFile!!.mkdirs(); writeText("b") }
    assertTrue(host.callAsync("UtilsModule", "clearAndroidCache").settled)
    assertTrue(asset.exists() && !temp.exists())
    assertEquals("Could not retrieve APK info", host.callAsync("UtilsModule", "getApkInfo", "/none.apk").message)
    assertTrue(host.callAsync("UtilsModule", "getApps").value is String)

    addLauncher()
    host.callSync("UtilsModule", "restartApp")
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    val apk = File(app.cacheDir, "a.apk").apply { writeText("PK") }
    val read = listOf(apk, File(app.cacheDir, "none.apk")).map { file ->
      host.callSync("UtilsModule", "installApk", file.path, "com.coingames.callavia.fileprovider")
      val install = shadowOf(app).nextStartedActivity
      assertEquals("application/vnd.android.package-archive", install.type)
      runCatching { app.contentResolver.openInputStream(install.data!!)!!.use { it.reader().readText() } }
    }
    assertEquals("PK", read[0].getOrThrow())
    assertTrue(read[1].exceptionOrNull() is FileNotFoundException)
  }

  @Test
  fun appHandsItsExpoModuleListToTheHost() {
    val names = listOf("AppsModule", "ExpoAppIcon", "CTNotificationModule", "JPushModule", "UtilsModule", "ExpoAppMetrics")
    assertEquals(names, (app as MainApplication).expoModuleRegistry.modules.keys.toList())
  }
}
