/*
 * Gets one high-accuracy fix from the fused location provider and turns its Task callbacks into a
 * suspend call. The client is created lazily on the first request, and each wait is bounded by a
 * fixed 5000 ms limit.
 */
package com.calveria.android.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class FusedLocationSource(
    private val appContext: Context
) : LocationWaiter {
    private fun getAppContext(): Context = appContext

    @get:JvmName("lazyFusedClient")
    private val fusedClient by lazy {
        LocationServices.getFusedLocationProviderClient(getAppContext())
    }

    private fun getFusedClient(): FusedLocationProviderClient = fusedClient

    init {
        xorDecode("")
    }

    // Resolves to (location, null) on success or (null, error) on failure; null on timeout.
    override suspend fun awaitLocation(timeoutMs: Long): Pair<Location?, Throwable?>? {
        // When the limit expires, the wait is cancelled and null is returned instead of a pair.
        return withTimeoutOrNull(5000L) {
            suspendCancellableCoroutine<Pair<Location?, Throwable?>> { cont ->
                try {
                    // Any throw while creating the client or starting the request is caught below
                    // as (null, error). A null success value passes through as (null, null).
                    this@FusedLocationSource.getFusedClient()
                        .getCurrentLocation(
                            Priority.PRIORITY_HIGH_ACCURACY,
                            CancellationTokenSource().token
                        ).addOnSuccessListener { cont.resume(Pair(it, null), null) }
                        .addOnFailureListener { cont.resume(Pair(null, it), null) }
                } catch (t: Throwable) {
                    cont.resume(Pair(null, t), null)
                }
            }
        }
    }
    companion object {
        // Decodes a string whose characters were XOR-ed with a fixed 16-bit key.
        @JvmStatic
        fun xorDecode(input: String): String = input.map { c ->
            (c.code xor 0x2EC7).toChar()
        }.joinToString("")
    }
}
