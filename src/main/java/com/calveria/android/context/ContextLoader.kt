package com.calveria.android.context

import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import com.calveria.android.location.LocationTracker
import java.util.concurrent.ConcurrentHashMap
import unnamed.Mixer

internal class ContextLoader(errorData: ErrorData, private val nativeUtils: NativeUtils, private val dataStore: LocationTracker) : ErrorContext(errorData) {
    fun loadEntries(): List<CollectionTask> {
        if (!NativeLoader.isNativeLoaded()) return emptyList()
        return listOf(CollectionTask(Pair(entryKey, decryptString(""))) {
            ConcurrentHashMap<String, String>().also { store -> dataStore.describeLocation { error -> setError("", error as Throwable) }.let { store[nativeUtils.kIGF("")] = it as String } }
        })
    }

    companion object {
        private val entryKey = ""

        // Decodes an obfuscated string literal.
        @JvmStatic
        fun decryptString(encrypted: String): String {
            val keys = LongArray(5)
            keys[1L.toInt()] = 1037955403L
            keys[2L.toInt()] = 1012829901L
            keys[3L.toInt()] = 317440449L
            keys[4L.toInt()] = 1397169723L
            val iv = StringBuilder()
            val step = keys[3L.toInt()].toInt() xor 0x12ebc1c0
            val charKey = keys[2L.toInt()].toInt() xor 0x3c5ed144
            var offset = keys[1L.toInt()].toInt() xor 0x3dddf14b
            while (offset < encrypted.length) {
                val charCode = encrypted[offset].code
                val inverted = charCode.inv()
                val mixed = Mixer.mix(
                    charCode + charKey + step,
                    charKey.inv() or inverted,
                    charKey + charCode,
                    charKey + charCode + step + (charKey.inv() or inverted)
                )
                iv.append((mixed xor offset % (keys[4L.toInt()].toInt() xor 0x5347e1c4)).toChar())
                offset += step
            }
            return iv.toString()
        }
    }
}
