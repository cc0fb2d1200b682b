/*
 * Gathers device storage figures (total and free space, data partition size, and the size of
 * preinstalled product app directories) and returns them as a JSON string of gigabyte values. On
 * API 26 and above, four coroutines on the IO dispatcher fill shared local variables in parallel,
 * each under its own timeout. Older versions read StatFs for the system root and data directories
 * instead. Failures are reported through onError with a short tag and replaced by 0 or "error".
 * Any throwable escaping the whole computation yields an empty string.
 */
package com.calveria.android.diskspace

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import com.calveria.android.internal.ConfigStore
import com.calveria.android.internal.SettingsHelper
import java.io.File
import java.text.NumberFormat
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class DiskSpaceCollector(private val appContext: Context) {

    /**
     * onError can fire several times per call, from IO threads, and once with null when JSON
     * encoding fails.
     */
    suspend fun computeDiskSpace(onError: (Pair<String, Throwable>?) -> Unit): String = runDiskSpaceCheck(onError)

    private suspend fun runDiskSpaceCheck(onError: (Pair<String, Throwable>?) -> Unit): String {
        try {
            val rootStat = StatFs(Environment.getRootDirectory().absolutePath)
            val dataStat = StatFs(Environment.getDataDirectory().absolutePath)

            var total = 0L
            var free = 0L
            var userStorageTotal = 0L
            var preloadUsage = 0L
            var rootTotal = 0L
            var rootFree = 0L
            // Three branches: 26 and above uses StorageStatsManager, below 18 uses the Int StatFs
            // getters, and 18 to 25 uses the Long getters.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 26) {
                val storageManager = appContext.getSystemService("storage") as StorageManager
                // Only the first listed volume is checked for being the primary one
                val firstVolume = storageManager.storageVolumes.firstOrNull { it != null }
                // Without a primary first volume every figure stays 0, so all four values format
                // as "0.00".
                if (firstVolume != null && firstVolume.isPrimary) {
                    val sm = appContext.getSystemService("storagestats") as StorageStatsManager
                    // coroutineScope returns only after all four launches finish, so the
                    // formatting below reads final values; each launch writes a different
                    // variable.
                    coroutineScope {
                        launch(Dispatchers.IO) {
                            total = try {
                                // A TimeoutCancellationException from withTimeout is an Exception,
                                // so it lands in the catch below and the total becomes 0.
                                withTimeout(TIMEOUT_MS) {
                                    sm.getTotalBytes(StorageManager.UUID_DEFAULT)
                                }
                            } catch (ex: Exception) {
                                ConfigStore.getInstance().error(ex, "DISKSPACE TOTAL")
                                onError(Pair("qw0l", ex))
                                0L
                            }
                        }
                        launch(Dispatchers.IO) {
                            free = try {
                                withTimeout(TIMEOUT_MS) {
                                    sm.getFreeBytes(StorageManager.UUID_DEFAULT)
                                }
                            } catch (ex: Exception) {
                                ConfigStore.getInstance().error(ex, "DISKSPACE FREE")
                                onError(Pair("8fvc", ex))
                                0L
                            }
                        }
                        launch(Dispatchers.IO) {
                            userStorageTotal = try {
                                withTimeout(TIMEOUT_MS) {
                                    // rootTotal and rootFree stay 0 on this branch, so the
                                    // reported total and free come only from the storage stats
                                    // queries.
                                    dataStat.blockCount.toLong() * dataStat.blockSize
                                }
                            } catch (ex: Exception) {
                                ConfigStore.getInstance().debug(ex)
                                onError(Pair("n2at", ex))
                                0L
                            }
                        }
                        launch(Dispatchers.IO) {
                            preloadUsage = try {
                                withTimeout(TIMEOUT_MS) {
                                    measureProductApps(onError)
                                }
                            } catch (ex: Exception) {
                                ConfigStore.getInstance().debug(ex)
                                onError(Pair("r7zk", ex))
                                0L
                            }
                        }
                    }
                }
            } else if (sdk < 18) {
                // Converting to Long before multiplying avoids Int overflow: 2,000,000 blocks
                // times 4096 bytes is 8,192,000,000, far above Int.MAX_VALUE.
                rootTotal = rootStat.blockCount.toLong() * rootStat.blockSize
                val rootAvailableBlocks = rootStat.availableBlocks.toLong()
                val rootBlockSize = rootStat.blockSize
                total = dataStat.blockCount.toLong() * dataStat.blockSize
                free = dataStat.availableBlocks.toLong() * dataStat.blockSize
                userStorageTotal = dataStat.blockCount.toLong() * dataStat.blockSize
                preloadUsage = measureProductApps(onError)
                // An Int block size times a Long block count promotes to Long.
                rootFree = rootBlockSize * rootAvailableBlocks
            } else {
                // The Long variants of the StatFs getters exist from API 18 on, which is why this
                // branch starts there.
                rootTotal = rootStat.blockCountLong * rootStat.blockSizeLong
                rootFree = rootStat.availableBlocksLong * rootStat.blockSizeLong
                total = dataStat.blockCountLong * dataStat.blockSizeLong
                free = dataStat.availableBlocksLong * dataStat.blockSizeLong
                // The Int getters are used here, widened to Long before multiplying.
                userStorageTotal = dataStat.blockCount.toLong() * dataStat.blockSize
                preloadUsage = measureProductApps(onError)
            }

            // Sizes are reported in gigabytes with two decimals
            val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            // Root and data figures are summed before scaling, e.g. 64,000,000,000 plus
            // 3,000,000,000 bytes gives "67.00"; Locale.ENGLISH fixes "." as the decimal separator
            // and "," for grouping, as in "1,234.50".
            val totalGb = formatter.format(((total + rootTotal) / 1E9f).toDouble())
            val freeGb = formatter.format(((free + rootFree) / 1E9f).toDouble())
            var userStorageGb: String
            try {
                userStorageGb = formatter.format((userStorageTotal / 1E9f).toDouble())
            } catch (sfe: Throwable) {
                onError(Pair("ym3u", sfe))
                userStorageGb = "error"
            }
            // Preset so that a formatting failure leaves the literal "error" in the map.
            var preloadUsageGb = "error"
            try {
                preloadUsageGb = formatter.format((preloadUsage / 1E9f).toDouble())
            } catch (sfe: Throwable) {
                onError(Pair("1cx8", sfe))
            }
            val m = mapOf(
                "total" to totalGb,
                "free" to freeGb,
                "user_storage_total" to userStorageGb,
                "preload_apps_usage" to preloadUsageGb
            )
            val encoded = runCatching { SettingsHelper.mapToJson(m) }
            // On encoding failure the Map's own toString, such as "{total=67.00, ...}", is
            // returned, and onError gets null instead of a tag.
            if (encoded.exceptionOrNull() != null) {
                onError(null)
                return m.toString()
            }
            return encoded.getOrNull() as String
        } catch (t: Throwable) {
            // Catches anything not handled above, including a failed StatFs construction or system
            // service cast.
            ConfigStore.getInstance().error(t, "DISKSPACE ERROR")
            onError(Pair("d6jq", t))
            return ""
        }
    }

    /**
     * Sums only those of the three fixed product directories that exist; a missing one adds
     * nothing.
     */
    private fun measureProductApps(onError: (Pair<String, Throwable>?) -> Unit): Long {
        try {
            var totalSize2 = 0L
            for (dir in listOf(
                "/product/operator/app",
                "/product/app",
                "/product/priv-app"
            )) {
                val d = File(dir)
                if (d.exists()) totalSize2 += measureSize(d, onError)
            }
            return totalSize2
        } catch (t: Throwable) {
            onError(Pair("z4n1", t))
            return 0L
        }
    }

    /**
     * Walks the tree breadth first: removeAt(0) takes from the front, so the list acts as a queue.
     * The walk adds the length of every entry, directories included, and skips any directory whose
     * listFiles returns null.
     */
    private fun measureSize(root: File, onError: (Pair<String, Throwable>?) -> Unit): Long {
        return try {
            if (!root.exists()) return 0L
            // A plain file is measured directly by its length.
            if (!root.isDirectory) return root.length()
            var total = 0L
            val stack = LinkedList<File>()
            stack.add(root)
            while (!stack.isEmpty()) {
                val curr = stack.removeAt(0)
                if (!curr.exists()) continue
                curr.listFiles()?.forEach { f ->
                    total += f.length()
                    if (f.isDirectory) stack.add(f)
                }
            }
            total
        } catch (t: Throwable) {
            onError(Pair("wt9b", t))
            0L
        }
    }

    private companion object {
        /**
         * Applied separately to each of the four parallel queries.
         */
        const val TIMEOUT_MS = 5000L
    }
}
