/*
 * Gets one fix from the platform LocationManager, preferring GPS over network, as a suspend call
 * bounded by a fixed 5000 ms limit. On API 30 and above, a one-shot getCurrentLocation delivers
 * the fix on the main executor. Below that, a listener registered through requestSingleUpdate on
 * the main looper delivers it.
 */
package com.calveria.android.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import com.calveria.android.internal.ShieldDeviceUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocationManagerSource(
    private val appContext: Context
) : LocationWaiter {
    private fun getAppContext() : Context {return appContext}

    private val locationManagerLazy by lazy {
        // The cast runs on first access, which happens inside awaitLocation's try, so a failure
        // here is reported as (null, error).
        ShieldDeviceUtils.getService(getAppContext(), Context.LOCATION_SERVICE) as LocationManager
    }

    private fun getLocationManager(): LocationManager {
        return locationManagerLazy
    }
    companion object {
        // Decodes a string XOR-ed with the keystream of a 16-bit Fibonacci LFSR.
        @JvmStatic
        fun rotatingXorDecode(encrypted: String): String {
            // From 0xB756, bits 0, 2, 3 and 5 are 0, 1, 0 and 0, so the feedback is 1. Shifting
            // and setting bit 15 gives a first key of 0xDBAB.
            var roll = 0xB756

            return encrypted.map { char ->
                val feedback = (roll shr 1) or
                    ((((roll shr 2) xor roll xor (roll shr 3) xor (roll shr 5)) and 1) shl 15)

                roll = feedback
                (char.code xor roll).toChar()
            }.joinToString("")
        }
    }

    init {
        rotatingXorDecode("")
    }

    // Resolves to (location, null) on success or (null, error) on failure; null on timeout.
    override suspend fun awaitLocation(timeoutMs: Long): Pair<Location?, Throwable?>? {
        return withTimeoutOrNull(5000L) {
            suspendCancellableCoroutine<Pair<Location?, Throwable?>> { cont ->
                try {
                    // GPS wins when both providers are enabled. With neither, the coroutine
                    // resumes with an error and the lambda returns early, so no request is made.
                    val provider = when {
                        this@LocationManagerSource.getLocationManager().isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                        this@LocationManagerSource.getLocationManager().isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                        else -> {
                            cont.resume(Pair(null, Throwable("No Location Provider")), null)
                            return@suspendCancellableCoroutine
                        }
                    }

                    // The callback can arrive after the timeout has cancelled the coroutine, so
                    // isActive guards the resume, and a null fix becomes (null, null).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        this@LocationManagerSource.getLocationManager().getCurrentLocation(
                            provider,
                            CancellationSignal(),
                            this@LocationManagerSource.getAppContext().mainExecutor,
                        ) { location ->
                            if (cont.isActive) cont.resume(Pair(location, null), null)
                        }
                    } else {
                        val listener = object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                // Removing the listener first keeps a later update from reaching a
                                // continuation that has already resumed.
                                this@LocationManagerSource.getLocationManager().removeUpdates(this)
                                if (cont.isActive) cont.resume(Pair(location, null), null)
                            }
                        }

                        // On timeout cancellation the listener is unregistered, so the manager
                        // stops holding it.
                        cont.invokeOnCancellation {
                            this@LocationManagerSource.getLocationManager().removeUpdates(listener)
                        }

                        this@LocationManagerSource.getLocationManager().requestSingleUpdate(provider, listener, Looper.getMainLooper())
                    }
                } catch (t: Throwable) {
                    // Failures from provider checks or requests, such as a SecurityException
                    // without location permission, are reported as (null, error).
                    cont.resume(Pair(null, t), null)
                }
            }
        }
    }
}
