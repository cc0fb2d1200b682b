package com.calveria.android.context

import com.calveria.android.diskspace.FetchHelper
import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import java.util.concurrent.ConcurrentHashMap

/** Reports the three FetchHelper checks, one flag each. */
internal class PhoneStateCollector(
    errorData: ErrorData,
    private val nativeUtils: NativeUtils,
    fetchHelper: FetchHelper
) : ErrorContext(errorData) {

    fun collect(): List<CollectionTask> {
        if (!NativeLoader.isNativeLoaded()) return emptyList()
        return listOf(CollectionTask(Pair("", "phone")) {
            ConcurrentHashMap<String, String>().apply {
                put(nativeUtils.kIGF("pf"), listOf(FetchHelper.firstFetch(), FetchHelper.secondFetch(), FetchHelper.thirdFetch()).joinToString(""))
            }
        })
    }
}
