package com.calveria.android.context

import android.content.Context
import com.calveria.android.diskspace.StunClient
import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import java.util.concurrent.ConcurrentHashMap

/** Collects the device's public addresses through STUN. */
internal class Monitor(
    context: Context,
    errorData: ErrorData,
    private val nativeUtils: NativeUtils,
    private val stunClient: StunClient
) : ErrorContext(errorData) {

    fun collect(): List<CollectionTask> {
        if (!NativeLoader.isNativeLoaded()) return emptyList()
        return listOf(CollectionTask(Pair("", "stun")) {
            ConcurrentHashMap<String, String>().apply {
                put(nativeUtils.kIGF("st"), stunClient.collectInfo(ErrorLogAction(this@Monitor), RetryAction(this@Monitor)))
            }
        })
    }

    fun report(tag: String) = addTag(tag)
}
