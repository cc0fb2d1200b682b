package com.calveria.android.context

import android.os.Build
import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import java.util.concurrent.ConcurrentHashMap

/** Reports the site, the session label and stamp, and the device's build model and release. */
internal class BuildInfoCollector(
    errorData: ErrorData,
    private val nativeUtils: NativeUtils,
    private val siteId: String,
    private val label: String,
    private val stamp: String
) : ErrorContext(errorData) {

    fun collect(): List<CollectionTask> {
        if (!NativeLoader.isNativeLoaded()) return emptyList()
        return listOf(CollectionTask(Pair("", "build")) {
            ConcurrentHashMap<String, String>().apply {
                put(nativeUtils.kIGF("si"), siteId)
                put(nativeUtils.kIGF("sl"), label)
                put(nativeUtils.kIGF("ts"), stamp)
                put(nativeUtils.kIGF("bm"), Build.MANUFACTURER + ' ' + Build.MODEL)
                put(nativeUtils.kIGF("br"), Build.VERSION.RELEASE)
            }
        })
    }
}
