package com.calveria.android.context

import com.calveria.android.diskspace.FetchHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs three checks concurrently and appends the matching entry for each
 * check that reports true.
 */
internal class ContentAssembler(
    private val owner: ContextWorker,
    private val entries: List<Map<String, Any>>,
    private val builder: StringBuilder,
) {
    /**
     * All three async blocks start before the first await, so the checks can overlap within the
     * receiver scope, and assemble returns only once every one has finished.
     */
    suspend fun CoroutineScope.assemble() {
        // Each check calls ContextWorker.prepare(owner) inside its own block, so prepare runs once
        // per check.
        val firstCheck = async { ContextWorker.runStep { ContextWorker.prepare(owner); FetchHelper.firstFetch() } }
        val secondCheck = async { ContextWorker.runStep { ContextWorker.prepare(owner); FetchHelper.secondFetch() } }
        val thirdCheck = async { ContextWorker.runStep { ContextWorker.prepare(owner); FetchHelper.thirdFetch() } }
        // The awaits run in a fixed order, so appended entries keep first, second, third order
        // whichever check finishes first.
        if (firstCheck.await()) ContextWorker.append(entries, builder, ContextWorker.strings(owner).kIGF("ch"))
        if (secondCheck.await()) ContextWorker.append(entries, builder, ContextWorker.strings(owner).kIGF("ci"))
        if (thirdCheck.await()) ContextWorker.append(entries, builder, ContextWorker.strings(owner).kIGF("cj"))
    }
}
