/*
 * Offers one collection task that resolves a device identifier, or no task when the native library
 * is not loaded. The task reads from IdentifierClient under a one-second timeout. Only if that
 * read throws and a provider service is installed does it fall back to IdentifierResolver, which
 * has its own one-second limit. Failures go to setError and yield the empty string.
 */
package com.calveria.android.context

import android.content.Context
import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.IdentifierClient
import unnamed.IdentifierServices
import unnamed.FutureAdapter
import unnamed.IdentifierInfo
import unnamed.IdentifierResolver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class DeviceContextProvider(
    private val appContext: Context,
    errorData: ErrorData,
    private val nativeUtils: NativeUtils
) : ErrorContext(errorData) {
    private fun getNativeUtils() : NativeUtils {return nativeUtils}

    fun collectContextInfo(): List<CollectionTask> {
        if (!NativeLoader.isNativeLoaded()) return ArrayList()

        return listOf(CollectionTask((emptyValue to rotatingDecode("")),
            block = {
                ConcurrentHashMap<String, Any>().apply {
                    // The value is always a string, and it is empty when no identifier was found.
                    put(getNativeUtils().kIGF(""), fetchIdentifier())
                }
        }
        ))
    }

    private suspend fun fetchIdentifier(): String {
        val result = runCatching {
            withTimeoutOrNull(1000L) {
                // runInterruptible lets the timeout interrupt the blocking read, and a timeout
                // yields null inside a successful result.
                runInterruptible {
                    IdentifierClient.getInstance(appContext).readIdentifier()
                }
            }
        }
        // Every success returns here, so the code below runs only when the read threw.
        result.onSuccess { value ->
            value?.let {
                return if (it.isNotEmpty()) it else emptyValue
            }
            return emptyValue
        }

        // Fallback source, only tried when a provider service is installed
        if (IdentifierServices.queryServices(appContext.packageManager).isNotEmpty()) {
            val nativeResult = runCatching {
                val bundle = IdentifierResolver(appContext.applicationContext, '\u0000')
                val response = FutureAdapter.getFuture(bundle)
                        .future[1000L, TimeUnit.MILLISECONDS] as IdentifierInfo
                response.id.ifEmpty { emptyValue }
            }

            nativeResult.exceptionOrNull()?.let {
                this.setError(emptyValue, it)
            }

            return nativeResult.getOrNull() ?: emptyValue
        }
        // exceptionOrNull is non-null here because only a failed read reaches this point.
        setError(emptyValue, result.exceptionOrNull()!!)
        return emptyValue
    }
    companion object {
        private const val emptyValue = ""

        // Decodes a string XOR-ed with the keystream of a 16-bit Fibonacci LFSR.
        @JvmStatic
        fun rotatingDecode(encrypted: String): String {
            // The state steps before each XOR. From 0xD4CC, taps 0, 2, 3 and 5 give feedback 0, so
            // the first key is 0x6A66.
            var state = 0xD4CC

            return encrypted
                .map { char ->
                    val feedback = state xor (state shr 2) xor (state shr 3) xor (state shr 5)
                    state = (state shr 1) or ((feedback and 1) shl 15)
                    (char.code xor state).toChar()
                }
                .joinToString("")
        }
    }
}
