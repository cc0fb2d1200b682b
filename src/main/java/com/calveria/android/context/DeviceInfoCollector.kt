/*
 * Builds a fixed set of collection tasks that gather environment signals from the device and app:
 * network tunnels, accessibility services, device admins, running tasks, battery, debug and ADB
 * state, fonts, display, locale, user agent and clocks. collectDeviceData is the entry point, and
 * each task block fills a concurrent map by calling one or more private helpers. Most helpers
 * catch their own failures, pass the exception to setError or a ConfigStore logger and return a
 * fallback value, so one broken probe does not abort its task. Map keys come from
 * nativeUtils.kIGF, and literal strings pass through the companion's decode.
 */
package com.calveria.android.context

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Debug
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import android.webkit.WebSettings

import com.calveria.android.error.ErrorData
import com.calveria.android.internal.ConfigStore
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.SettingsHelper
import com.calveria.android.internal.ShieldDeviceUtils
import com.calveria.android.location.LocationTracker
import com.calveria.android.shieldsignature.ShieldSignatureGenerator

import java.net.NetworkInterface
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal abstract class DeviceInfoCollector(
    val appContext: Context,
    errorData: ErrorData,
    private val repository: LocationTracker,
    val nativeUtils: NativeUtils
) : BaseCollector(errorData) {

    /**
     * Returns six tasks, each named by a Pair of a TAG-based label and a decoded string. The
     * helpers run only when a task's block runs, so they read live state at that moment rather
     * than when the list is built.
     */
    final override fun collectDeviceData(): List<CollectionTask> {
        // This check guards every nativeUtils.kIGF call below. When the native library is not
        // loaded, callers get an empty list rather than partial tasks.
        if (!NativeLoader.isNativeLoaded()) {
            return emptyList()
        }
        return listOf(
            CollectionTask(Pair(TAG + '1', decode("")), block = {
                val p1 = ConcurrentHashMap<String, String>()
                p1[nativeUtils.kIGF("")] = collectSignedInfo(appContext)
                p1
            }),
            CollectionTask(Pair(TAG + "", decode("")), block = {
                val p2 = ConcurrentHashMap<String, String>()
                p2[nativeUtils.kIGF("")] = getEnabledAccessibilityServices(appContext).joinToString()
                p2[nativeUtils.kIGF("")] = listInstalledAccessibilityServices(appContext).joinToString()
                p2
            }),
            CollectionTask(Pair(TAG + "", decode("")), block = {
                val p1 = ConcurrentHashMap<String, String>()
                p1[nativeUtils.kIGF("")] = getRunningTasks2(appContext)
                p1
            }),
            CollectionTask(Pair(TAG + "", decode("")), block = {
                val p2 = ConcurrentHashMap<String, String>()
                val pair = getAdminInfo(appContext)
                p2[nativeUtils.kIGF("")] = pair.first
                p2[nativeUtils.kIGF("")] = pair.second
                p2
            }),
            CollectionTask(Pair(TAG + "", decode("")), block = {
                val p1 = ConcurrentHashMap<String, String>()
                p1[nativeUtils.kIGF("")] = getBatteryInfo(appContext)
                p1
            }),
            CollectionTask(Pair(TAG + "", decode("")), block = {
                val p2 = ConcurrentHashMap<String, String>()
                p2[nativeUtils.kIGF("")] = getElapsedTimes()
                p2[nativeUtils.kIGF("")] = getDeviceFlags(appContext)
                p2[nativeUtils.kIGF("")] = isAdbEnabled(appContext).toString()
                p2[nativeUtils.kIGF("")] = getFontScale(appContext)
                p2[nativeUtils.kIGF("")] = ""
                p2[nativeUtils.kIGF("")] = Locale.getDefault().displayLanguage
                p2[nativeUtils.kIGF("")] = readFontFamilyNames()
                p2[nativeUtils.kIGF("")] = Build.VERSION.RELEASE
                p2[nativeUtils.kIGF("")] = getDisplayInfo()
                p2[nativeUtils.kIGF("")] = getUserAgent(appContext)
                p2[nativeUtils.kIGF("")] = getTimeZoneOffset()
                val ntpTime = ShieldSignatureGenerator.getNTPTime()
                if (ntpTime.isNTP) {
                    // The NTP timestamp is stored only when getNTPTime reports isNTP. The
                    // System.currentTimeMillis value below is stored either way, so both clocks
                    // are available to compare when NTP succeeded.
                    p2[nativeUtils.kIGF("")] = ntpTime.timestamp.toString()
                }
                p2[nativeUtils.kIGF("")] = System.currentTimeMillis().toString()
                p2
            })
        )
    }

    /**
     * Combines the VPN-or-tunnel flag, the matching interface name and repository.isMockLocation
     * into one serialized string.
     */
    private suspend fun collectSignedInfo(context: Context): String {
        val signals = mapOf(
            nativeUtils.kIGF(decode("")) to isVpnOrTunnelActive(context).toString(),
            nativeUtils.kIGF(decode("")) to getActiveInterfaceName(),
            nativeUtils.kIGF(decode("")) to repository.isMockLocation().toString()
        )
        // If serializeMap throws, addTag marks the failure and Map.toString is returned instead,
        // in the form {a=true, b=x, c=false}.
        return runCatching {
            SettingsHelper.serializeMap(signals)
        }.getOrElse {
            addTag(decode(""))
            signals.toString()
        }
    }

    // Display metrics are read on the main thread.
    private suspend fun getDisplayInfo(): String = withContext(Dispatchers.Main) {
        // Passing the collector lets the loader use appContext and setError. withContext suspends
        // the calling coroutine until the loader returns on the main dispatcher.
        DisplayInfoLoader(this@DeviceInfoCollector).load()
    }

    /**
     * registerReceiver with a null receiver only returns the last sticky Intent, or null, without
     * registering anything. When it is null the map stays empty and is serialized as such. Absent
     * int extras default to -1, and the absent boolean defaults to true.
     */
    private fun getBatteryInfo(context: Context): String {
        val batteryInfoMap = LinkedHashMap<String, String>()
        try {
            val batteryIntent: Intent? = context.registerReceiver(null, IntentFilter(decode("")))
            if (batteryIntent != null) {
                batteryInfoMap[decode("")] = batteryIntent.getIntExtra(decode(""), -1).toString()
                batteryInfoMap[decode("")] = batteryIntent.getIntExtra(decode(""), -1).toString()
                batteryInfoMap[decode("")] = batteryIntent.getIntExtra(decode(""), -1).toString()
                val batteryLevel: Int = batteryIntent.getIntExtra(decode(""), -1)
                val batteryScale: Int = batteryIntent.getIntExtra(decode(""), -1)
                batteryInfoMap[decode("")] = batteryLevel.toString()
                batteryInfoMap[decode("")] = batteryScale.toString()
                // This is float division, so 45 / 100 * 100 gives 45.0. A missing scale of -1
                // yields a negative value, and a scale of 0 yields Infinity or NaN instead of
                // throwing.
                batteryInfoMap[decode("")] = (batteryLevel.toFloat() / batteryScale * 100f).toString()
                batteryInfoMap[decode("")] = batteryIntent.getBooleanExtra(decode(""), true).toString()
                batteryIntent.getStringExtra(decode(""))?.let {
                    batteryInfoMap[decode("")] = it
                }
                batteryInfoMap[decode("")] = batteryIntent.getIntExtra(decode(""), -1).toString()
                // Readings below 1000 are multiplied by 1000, so 285 becomes 285000 and the -1
                // default becomes -1000. Readings of 1000 or more are stored unchanged.
                var temperatureRaw = batteryIntent.getIntExtra(decode(""), -1)
                if (temperatureRaw < 1000) {
                    temperatureRaw *= 1000
                }
                batteryInfoMap[decode("")] = temperatureRaw.toString()
            }
        } catch (e: Exception) {
            // Values put into the map before the exception stay there, so a partial map is still
            // serialized below.
            ConfigStore.getInstanceFor(TAG).debug(e)
            setError(decode(""), e)
        }
        return runCatching {
            SettingsHelper.serializeMap(batteryInfoMap)
        }.getOrElse {
            addTag(decode(""))
            batteryInfoMap.toString()
        }
    }

    /**
     * rawOffset is the standard offset in milliseconds, without daylight saving. Integer division
     * truncates toward zero, so +5:30 (19800000) gives 5 and -3:30 gives -3.
     */
    private fun getTimeZoneOffset(): String {
        return (GregorianCalendar().timeZone.rawOffset / 3600000L).toString()
    }

    /**
     * Combines two independent checks: the VPN transport of the active network, tested only when
     * the permission check passes, and a scan of interface names against three prefixes. If either
     * check is true, the result is true.
     */
    private fun isVpnOrTunnelActive(context: Context): Boolean {
        var isVpnActive = false
        var isTunnelActive = false
        try {
            if (ShieldDeviceUtils.hasSelfPermission(context, decode(""))) {
                val connectivityManager = context.getSystemService(decode("")) as? ConnectivityManager
                // A null manager, no active network or null capabilities all give false.
                isVpnActive = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            }
            val ifaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            var interfaceName: String = decode("")
            // interfaceName changes only for interfaces that are up, so an interface that is down
            // is tested under the last up name. Once isTunnelActive is set, it is never cleared.
            for (iface: NetworkInterface in ifaces) {
                if (iface.isUp) {
                    interfaceName = iface.name
                }
                if (!interfaceName.startsWith(decode("")) && !interfaceName.startsWith(decode("")) && !interfaceName.startsWith(decode(""))) continue
                isTunnelActive = true
            }
        } catch (e: Exception) {
            // If an exception occurs, any flags already set are kept, so a VPN detected before the
            // failure is still reported.
            ConfigStore.getInstanceFor(TAG).error(e, decode(""))
            setError(decode(""), e)
        }
        return isVpnActive || isTunnelActive
    }

    private fun getEnabledAccessibilityServices(context: Context): List<String> {
        val serviceList = mutableListOf<String>()
        try {
            val accessibilityManager = context.getSystemService(decode("")) as AccessibilityManager
            // -1 sets every bit of the feedback-type mask, so enabled services of all feedback
            // types are returned.
            val serviceInfoList = accessibilityManager.getEnabledAccessibilityServiceList(-1)
            for (info: AccessibilityServiceInfo in serviceInfoList) {
                val sInfo = info.resolveInfo.serviceInfo
                // Skip system apps
                if ((sInfo.applicationInfo.flags and 1) != 0) continue
                // A decoded substring in each package name is replaced, matched case-sensitively.
                serviceList.add(sInfo.packageName.replace(decode(""), decode(""), false))
            }
        } catch (e: Exception) {
            ConfigStore.getInstance().debug(e)
            setError(decode(""), e)
        }
        return serviceList
    }

    /**
     * Applies the same filtering as the enabled list, but to every installed service, enabled or
     * not. The task joins the two lists into separate values.
     */
    private fun listInstalledAccessibilityServices(context: Context): List<String> {
        val serviceList = mutableListOf<String>()
        try {
            val accessibilityManager = context.getSystemService(decode("")) as AccessibilityManager
            val serviceInfoList = accessibilityManager.installedAccessibilityServiceList
            for (info: AccessibilityServiceInfo in serviceInfoList) {
                val sInfo = info.resolveInfo.serviceInfo
                // Skip system apps
                if ((sInfo.applicationInfo.flags and 1) != 0) continue
                serviceList.add(sInfo.packageName.replace(decode(""), decode(""), false))
            }
        } catch (e: Exception) {
            ConfigStore.getInstance().debug(e)
            setError(decode(""), e)
        }
        return serviceList
    }

    /**
     * Returns the package names and class names of active admins as two joined strings in matching
     * order. A null activeAdmins list counts as none, and each empty half becomes a decoded
     * default. If anything throws, the initial decoded pair is returned.
     */
    private fun getAdminInfo(context: Context): Pair<String, String> {
        var result = Pair(decode(""), decode(""))
        try {
            val activeAdmins = mutableListOf<String>()
            val activeAdminsClassName = mutableListOf<String>()
            val devicePolicyManager = context.getSystemService(decode("")) as DevicePolicyManager
            for (admin: ComponentName in devicePolicyManager.activeAdmins.orEmpty()) {
                val packageName = admin.packageName.replace(decode(""), decode(""), false)
                val className = admin.className.replace(decode(""), decode(""), false)
                activeAdmins.add(packageName)
                activeAdminsClassName.add(className)
            }
            val activeAdminsString = if (activeAdmins.isNotEmpty()) TextUtils.join(decode(""), activeAdmins) else decode("")
            val activeAdminClassString = if (activeAdminsClassName.isNotEmpty()) TextUtils.join(decode(""), activeAdminsClassName) else decode("")
            result = Pair(activeAdminsString, activeAdminClassString)
        } catch (e: Exception) {
            ConfigStore.getInstance().debug(e)
            setError(decode(""), e)
        }
        return result
    }

    /**
     * Each task is formatted as the base activity's short string, a colon and numRunning, such as
     * {com.example/.MainActivity}:1. A null baseActivity appends the text null. Throwable is
     * caught, so errors as well as exceptions yield the decoded fallback after setError.
     */
    fun getRunningTasks2(context: Context): String {
        return try {
            val taskList = mutableListOf<String>()

            val am = context.getSystemService(decode("")) as ActivityManager
            // Int.MAX_VALUE asks for as many tasks as the system will return, with no cap set by
            // this code.
            val tasks = am.getRunningTasks(Int.MAX_VALUE)

            for (task: ActivityManager.RunningTaskInfo in tasks) {
                val taskInfo = StringBuilder()
                    .append(task.baseActivity?.toShortString())
                    .append(':')
                    .append(task.numRunning)
                val formatedTaskInfo = taskInfo.toString()
                taskList.add(formatedTaskInfo)
            }
            TextUtils.join(decode(""), taskList)
        } catch (e: Throwable) {
            setError(decode(""), e)
            decode("")
        }
    }

    /**
     * Only a stored value of 1 counts as enabled. A missing setting throws
     * SettingNotFoundException, which is caught and reported as false.
     */
    private fun isAdbEnabled(context: Context): Boolean {
        return try {
            val adbEnabled: Int = Settings.Global.getInt(context.contentResolver, decode(""))
            adbEnabled == 1
        } catch (e: Exception) {
            setError(decode(""), e)
            false
        }
    }

    private fun getElapsedTimes(): String {
        return try {
            // elapsedRealtime counts deep sleep and uptimeMillis does not, so the gap between the
            // two reflects time spent asleep since boot.
            nativeUtils.kIGF(decode("")) + SystemClock.elapsedRealtime() + nativeUtils.kIGF(decode("")) +
                SystemClock.uptimeMillis()
        } catch (e: Exception) {
            ConfigStore.getInstanceFor(TAG).debug(e)
            decode("")
        }
    }

    /**
     * fontScale is the user's text-size multiplier, such as 1.0 or 1.15.
     */
    private fun getFontScale(context: Context): String {
        return try {
            context.resources.configuration.fontScale.toString()
        } catch (e: Exception) {
            decode("")
        }
    }

    private fun getUserAgent(appContext: Context): String {
        // The system property is used when present. The WebView default user agent is built from
        // appContext only when the property is null or reading it throws.
        return runCatching { System.getProperty(decode("")) }.getOrNull() ?: WebSettings.getDefaultUserAgent(appContext)
    }

    private fun readFontFamilyNames(): String {
        var fontFontNameString = decode("")
        try {
            val defaultTypeface = Typeface.create(Typeface.DEFAULT, 0)
            // Reads a non-public Typeface field by reflection and keeps only its map keys. If the
            // field is missing or holds another type, the exception is caught and logged, and the
            // string keeps its initial value.
            val systemFonts = Typeface::class.java.getDeclaredField(decode("")).apply {
                isAccessible = true
            }.get(defaultTypeface)
            for ((key, _) in systemFonts as Map<*, *>) {
                fontFontNameString = fontFontNameString + (key as String) + ""
            }
        } catch (e: Exception) {
            ConfigStore.getInstanceFor(TAG).debug(e)
        }

        // Drop the trailing separator
        return if (fontFontNameString.isNotEmpty()) fontFontNameString.substring(0, fontFontNameString.length - 1) else decode("")
    }

    /**
     * Returns the first interface name that matches one of three prefixes. It tracks the last up
     * interface's name the same way isVpnOrTunnelActive does. With no match or on any exception,
     * the decoded default is returned.
     */
    private fun getActiveInterfaceName(): String {
        var iname = decode("")
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                if (networkInterface.isUp) {
                    iname = networkInterface.name
                }

                if (iname.startsWith(decode("")) || iname.startsWith(decode("")) || iname.startsWith(decode(""))) {
                    return iname
                }
            }
        } catch (e: Exception) {}

        return decode("")
    }

    /**
     * Builds a decoded prefix, the debuggable flag, a separator, the debugger flag and a final
     * separator, with each flag written as true or false.
     */
    private fun getDeviceFlags(context: Context): String {
        val flags = StringBuilder(decode(""))
        val debuggable = isAppDebuggable(context)
        flags.append(debuggable).append(decode(""))
        val debugged = isDebuggerAttached()
        flags.append(debugged).append(decode(""))

        return flags.toString()
    }

    private fun isAppDebuggable(context: Context): Boolean {
        try {
            val info = context.applicationContext.applicationInfo
            // 2 is ApplicationInfo.FLAG_DEBUGGABLE.
            return (info.flags and 2) != 0
        } catch (e: Exception) {
        }
        return false
    }

    private fun isDebuggerAttached(): Boolean {
        try {
            // Reports only whether a debugger is connected at this moment.
            return Debug.isDebuggerConnected()
        } catch (e: Exception) {
        }
        return false
    }

    companion object {
        private const val TAG = ""

        // Decodes an encoded string literal.
        @JvmStatic
        fun decode(s: String): String {
            // XORs each character with the next value of a 16-bit shift-register sequence that
            // starts from a fixed seed. The output is as long as the input, and applying decode to
            // its own output restores the input.
            val builder = StringBuilder()
            var key = '\ueacb'.code
            for (i in 0 until s.length) {
                // Shifts the register right by one bit and feeds bit 0 of the XOR of taps at
                // shifts 0, 2, 3 and 5 into bit 15, which keeps key within 16 bits.
                key = (key shr 1) or ((((key shr 2) xor key xor (key shr 3) xor (key shr 5)) and 1) shl 15)
                val ch = s[i].code
                val sum = ch + key
                // masked equals ch or key, because ~ch | ~key is -(ch and key) - 1. Then masked -
                // (sum - masked) is (ch or key) - (ch and key), which is ch xor key.
                val masked = sum + 1 + (ch.inv() or key.inv())
                builder.append((masked - (sum - masked)).toChar())
            }
            return builder.toString()
        }
    }
}
