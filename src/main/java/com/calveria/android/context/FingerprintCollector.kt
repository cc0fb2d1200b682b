/*
 * Gathers device data by building a list of collection tasks from many collector classes, running
 * them all concurrently, and merging their result maps into one map. collectFingerprints seeds an
 * ErrorData with the non-empty token and IV, hands it to buildItems and then to collectItems.
 * Every collector shares that ErrorData, and collectItems folds its traces, warnings, errors and
 * extras into the result after all tasks finish. buildItems also assigns the collector field that
 * collectAndReport waits for before it can launch a session through the lazily built
 * SessionManager.
 */
package com.calveria.android.context

import android.content.Context
import com.calveria.android.ShieldConfig
import com.calveria.android.diskspace.TaskFetcher
import com.calveria.android.diskspace.DiskSpaceCollector
import com.calveria.android.diskspace.StunClient
import com.calveria.android.diskspace.FetchHelper
import com.calveria.android.location.LocationTracker
import com.calveria.android.error.ErrorData
import com.calveria.android.telephony.SignatureCallback
import com.calveria.android.telephony.ConfigHolder
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.CipherHelper
import com.calveria.android.internal.SettingsHelper
import com.calveria.android.internal.ConfigStore
import com.calveria.android.internal.LabeledStamp
import com.calveria.android.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap

internal open class FingerprintCollector(
    private val context: Context,
    private val config: ShieldConfig,
    private val systemInfo: LabeledStamp,
    private val nativeUtils: NativeUtils,
    private val storage: CipherHelper,
    private val sensorInfo: ConfigHolder
) {
    /**
     * Each runBlocking call in collectFingerprints runs as a child of this SupervisorJob, so a
     * failure inside one call does not cancel this parent job or later calls.
     */
    private val scope = SupervisorJob()
    private val locationDataService = LocationTracker(context, sensorInfo)
    /**
     * Created once, on the first buildItems call, and reused by every later call.
     */
    private lateinit var deviceProbe: ShieldContext
    /**
     * Reassigned on every buildItems call, and collectAndReport polls for its first assignment.
     */
    private lateinit var collector: SecurityChecker

    /**
     * The SessionManager is only built on first access, which can come from flush or from
     * collectAndReport.
     */
    private val lazyCore: Lazy<SessionManager> = lazy { SessionManager(config.siteId, nativeUtils) }

    /**
     * Reading value here builds the SessionManager if it does not exist yet, only to cancel it.
     */
    fun flush() {
        lazyCore.value.cancel()
    }

    /**
     * The order of the returned list is the order in which results are merged later, so on
     * duplicate keys a later collector's value replaces an earlier one's.
     */
    open fun buildItems(ap: ErrorData): List<CollectionTask> {
        val list = mutableListOf<CollectionTask>()

        // The stamp is divided by 1000 with integer division before becoming text, so 12345 gives
        // "12".
        list.addAll(
            BuildInfoCollector(
                ap, nativeUtils, config.siteId, systemInfo.getLabel(),
                (systemInfo.getStamp() / 1000L).toString()
            ).collect()
        )
        // Only the first call builds deviceProbe; later calls reuse it but attach a fresh
        // ReportingContext bound to the current ap.
        if (!::deviceProbe.isInitialized) deviceProbe =
            ShieldContext(context, ap, TaskFetcher(context), DiskSpaceCollector(context), nativeUtils)
        deviceProbe.attach(ReportingContext(ap))
        list.addAll(deviceProbe.collectReports())
        list.addAll(DeviceContextProvider(context, ap, nativeUtils).collectContextInfo())
        collector = SecurityChecker(context, ap, nativeUtils)
        list.addAll(collector.check())
        // The loader is built here, but its entries are added only after the Monitor tasks.
        val loader = ContextLoader(ap, nativeUtils, locationDataService)

        list.addAll(
            DeviceInfoCollector4(
                context,
                ap,
                locationDataService,
                nativeUtils
            ).collectDeviceData()
        )

        // One FetchHelper is shared by PhoneStateCollector and ContextWorker.
        val fetchHelper = FetchHelper()
        list.addAll(DeviceInfoCollector3(context, ap, nativeUtils, config.siteId).collectDeviceInfo())
        list.addAll(NetworkInfoCollector(context, ap, nativeUtils).collectTasks())
        list.addAll(Monitor(context, ap, nativeUtils, StunClient()).collect())
        list.addAll(loader.loadEntries())

        list.addAll(PhoneStateCollector(ap, nativeUtils, fetchHelper).collect())
        list.addAll(ContextWorker(context, ap, nativeUtils, fetchHelper, sensorInfo).collect())
        list.addAll(EnvironmentScanner(ap, nativeUtils).buildRequests())

        return list.also {
            it.addAll(
                DeviceInfoCollector2(
                    context,
                    ap,
                    config.siteId,
                    nativeUtils
                ).collect()
            )
        }
    }

    /**
     * Blocks the calling thread until every task has finished or timed out; the elapsed time in
     * milliseconds is logged when collectItems returns.
     */
    fun collectFingerprints(cmToken: String, cmIV: String): ConcurrentMap<String, Any?> {
        return runBlocking(scope + Dispatchers.Default) {
            val start = System.currentTimeMillis()
            val initialMap = ConcurrentHashMap<String, String>()
            if (cmToken.isNotEmpty()) initialMap[""] = cmToken
            if (cmIV.isNotEmpty()) initialMap[""] = cmIV

            ConfigStore.getInstance().info("$start")

            val ap = ErrorData(initialMap)
            val items = buildItems(ap)
            collectItems(items, ap).also {
                ConfigStore.getInstance().info(
                    (System.currentTimeMillis() - start).toString()
                )
            }
        }
    }

    private suspend fun collectItems(
        items: List<CollectionTask>,
        ap: ErrorData
    ): ConcurrentHashMap<String, Any?> {
        val outputMap = ConcurrentHashMap<String, Any?>()
        val timeTakenInMs = ConcurrentHashMap<String, String>()
        val errors = ConcurrentLinkedQueue<String>()
        val logMsgList = ConcurrentLinkedQueue<String>()
        val resultMap = ConcurrentHashMap<String, Any?>()

        coroutineScope {
            // All tasks are started with async before any is awaited, so they run concurrently,
            // and the results are then awaited in list order.
            items.map { fpTask ->
                async(fpTask.coroutineContext) {
                    val startTime = System.currentTimeMillis()
                    val itemMap = runCatching {
                        // Each task gets its own time limit, and TimeoutCancellationException is
                        // caught by runCatching below like any other failure.
                        withTimeout(fpTask.timeoutMs) {
                            fpTask.block().also {
                                val timeTaken = System.currentTimeMillis() - startTime
                                ConfigStore.getInstance().info(
                                    "SHIELD FP PROCESS: " + fpTask.header.first.toString() + " time take " + timeTaken + "" + Thread.currentThread().name + ", size is " + it.size
                                )
                            }
                        }
                    }.getOrElse {
                        // A timed-out task only has its name recorded as a trace; any other
                        // exception becomes "name: exception" in errors. In both cases the task
                        // contributes an empty map.
                        if (it is TimeoutCancellationException) {
                            logMsgList.add(fpTask.header.second)
                            ConcurrentHashMap()
                        } else {
                            errors += "${fpTask.header.second}: $it"
                            ConcurrentHashMap()
                        }
                    }
                    // Recorded for every task, including failed ones, so a task that hit a 500 ms
                    // timeout records about "500".
                    timeTakenInMs[fpTask.header.second] = (System.currentTimeMillis() - startTime).toString()
                    itemMap
                }
            }.forEach { task ->
                resultMap += task.await()
            }
        }
        if (errors.isNotEmpty()) outputMap[""] = errors.joinToString()

        // Timeout names are added to the shared traces so they are joined together with the traces
        // the collectors reported.
        if (logMsgList.isNotEmpty()) ap.getTraces().addAll(logMsgList)

        if (ap.getTraces().isNotEmpty()) outputMap[""] = ap.getTraces().joinToString()

        if (ap.getWarnings().isNotEmpty()) {
            outputMap[""] = ap.getWarnings().joinToString()
        }

        if (ap.getErrorMap().isNotEmpty()) {
            // Error map entries from the collectors are copied directly into the output map.
            outputMap += ap.getErrorMap()
        }

        if (ap.getExtras().isNotEmpty()) {
            // Extras reported by the collectors are serialized together with the per-task timings.
            timeTakenInMs += ap.getExtras()
        }

        if (outputMap.isNotEmpty()) {
            // If JSON conversion throws, the map's toString() form is stored instead.
            val mapToJson = runCatching { SettingsHelper.mapToJson(outputMap) }
            resultMap[""] = if (mapToJson.isFailure) outputMap.toString() else mapToJson.getOrNull()
        }
        // Unlike the output map, the timing map is serialized and stored even when it is empty.
        val extrasToJson = runCatching { SettingsHelper.mapToJson(timeTakenInMs) }
        resultMap[""] = if (extrasToJson.isFailure) timeTakenInMs.toString() else extrasToJson.getOrNull()
        return resultMap
    }

    /**
     * Waits in the background until the collector is initialized and, if it is enabled,
     * launches a session.
     *
     * @param callback The [SignatureCallback] passed to the session.
     */
    fun collectAndReport(callback: SignatureCallback) {
        // Polls every 200 ms until a buildItems call has assigned collector. isEnabled is checked
        // only once, after that.
        CoroutineScope(Dispatchers.Default).launch {
            while (!::collector.isInitialized) delay(200L)
            if (collector.isEnabled()) lazyCore.value.launchSession(callback)
        }
    }
}
