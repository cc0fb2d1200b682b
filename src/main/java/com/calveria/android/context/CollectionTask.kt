package com.calveria.android.context

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * One task of the fingerprint pipeline: its (tag, name) header, its timeout, the coroutine context it runs in
 * and the suspend block that gives its values.
 */
data class CollectionTask(
    val header: Pair<String, String>,
    val timeoutMs: Long = 12000L,
    val coroutineContext: CoroutineContext = Dispatchers.IO,
    val block: suspend () -> Map<String, Any?>
) {
    // Default-arguments constructor of the Java callers: mask bit 2 selects the default timeout, bit 4 the default context.
    constructor(
        header: Pair<String, String>,
        timeoutMs: Long,
        coroutineContext: CoroutineContext?,
        block: suspend () -> Map<String, Any?>,
        mask: Int
    ) : this(
        header,
        if (mask and 2 != 0) 12000L else timeoutMs,
        if (mask and 4 != 0 || coroutineContext == null) Dispatchers.IO else coroutineContext,
        block
    )
}
