package com.calveria.android.context

import android.content.Context
import com.calveria.android.diskspace.DiskSpaceCollector
import com.calveria.android.diskspace.TaskFetcher
import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import java.util.concurrent.ConcurrentHashMap

/** Collects the disk-space and app-set reports; failures go to the attached context. */
internal class ShieldContext(
    context: Context,
    errorData: ErrorData,
    private val taskFetcher: TaskFetcher,
    private val diskSpaceCollector: DiskSpaceCollector,
    nativeUtils: NativeUtils
) : ContextCollector(context, errorData, nativeUtils) {
    private val cache = ConcurrentHashMap<String, Any>()
    private var reporter: ErrorContext = this

    fun attach(context: ErrorContext) {
        reporter = context
    }

    override fun setError(key: String?, throwable: Throwable?, message: String?) =
        if (reporter === this) super.setError(key, throwable, message) else reporter.setError(key, throwable, message)

    fun collectReports(): List<CollectionTask> {
        if (!NativeLoader.isNativeLoaded()) return emptyList()
        return listOf(
            CollectionTask(Pair("", "disk")) {
                ConcurrentHashMap<String, String>().apply {
                    put(nativeUtils.kIGF("ds"), diskSpaceCollector.computeDiskSpace { PairErrorHandlerLambda(cache, this@ShieldContext).invoke(it) })
                }
            },
            CollectionTask(Pair("", "appset")) {
                ConcurrentHashMap<String, Any>().apply {
                    val info = taskFetcher.fetch(ErrorHandlerLambda(cache, this@ShieldContext))
                    put(nativeUtils.kIGF("as"), info.toString())
                }
            }
        )
    }
}
