package com.calveria.android.context

import android.content.Context
import com.calveria.android.diskspace.FetchHelper
import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import com.calveria.android.telephony.ConfigHolder
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

/** Runs the three FetchHelper checks through ContentAssembler and reports the names of those that hold. */
internal class ContextWorker(
    context: Context,
    errorData: ErrorData,
    private val nativeUtils: NativeUtils,
    private val fetchHelper: FetchHelper,
    configHolder: ConfigHolder
) : ErrorContext(errorData) {

    fun collect(): List<CollectionTask> {
        if (!NativeLoader.isNativeLoaded()) return emptyList()
        return listOf(CollectionTask(Pair("", "checks")) {
            val builder = StringBuilder()
            coroutineScope { with(ContentAssembler(this@ContextWorker, emptyList(), builder)) { assemble() } }
            ConcurrentHashMap<String, String>().apply { put(nativeUtils.kIGF("cw"), builder.toString()) }
        })
    }

    companion object {
        @JvmStatic
        fun runStep(step: () -> Boolean): Boolean = runCatching(step).getOrDefault(false)

        @JvmStatic
        fun prepare(owner: ContextWorker): FetchHelper = owner.fetchHelper

        @JvmStatic
        fun strings(owner: ContextWorker): NativeUtils = owner.nativeUtils

        // Appends the name of a check that holds.
        @JvmStatic
        fun append(entries: List<Map<String, Any>>, builder: StringBuilder, name: String) {
            if (builder.isNotEmpty()) builder.append(',')
            builder.append(name)
        }
    }
}
