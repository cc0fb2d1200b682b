/*
 * Holds a name and version pair and renders it as text by appending fragments returned by decode
 * around each field, then one closing character derived from keys[2]. The companion's keys array
 * is shared by decode, equals and hashCode, and every constant they use is a key entry xored with
 * a literal, so editing one entry shifts all of them. equals returns one of two key-derived
 * booleans.
 */
package com.calveria.android

import unnamed.Mixer

/**
 * Cross-platform's parameters.
 *
 * This class stores the cross-platform's [name] and [version]
 */
data class ShieldCrossPlatformParams(
    val name: String,
    val version: String
) {
    override fun toString() = StringBuilder().apply {
        append(decode(""))
        append(name)
        append(decode(""))
        append(version)
        append((keys[2].toInt() xor 0x1B4CB980).toChar())
    }.toString()
    companion object {
        private val keys = longArrayOf(1398498298L, 791505144L, 458013097L, 1803677967L, 1181669137L, 1143658289L, 754885048L)

        /**
         * Decodes a string scrambled with [keys].
         */
        @JvmStatic
        fun decode(input: String): String {
            val builder = StringBuilder()
            var y = keys[4].toInt() xor 0x466ED711
            while (y < input.length) {
                // Each character becomes Mixer.mix of four key-adjusted terms, where the fourth
                // term equals the first plus the second. The result is xored with y modulo a
                // key-derived divisor, and toChar then keeps only its low 16 bits.
                builder.append((Mixer.mix(
                    input[y].code + (keys[5] xor 0x442A47BDL).toInt() + (keys[0] xor 0x535B63FBL).toInt(),
                    ((keys[5] xor 0x442A47BDL).toInt().inv() or input[y].code.inv()),
                    input[y].code + (keys[5] xor 0x442A47BDL).toInt(),
                    input[y].code + (keys[5] xor 0x442A47BDL).toInt() + (keys[0] xor 0x535B63FBL).toInt() + ((keys[5] xor 0x442A47BDL).toInt().inv() or input[y].code.inv()),
                ) xor (y % (keys[6] xor 0x2CFE5E47L).toInt())).toChar())
                val one = (keys[0] xor 0x535B63FBL).toInt()
                // The step cancels algebraically to y += one: the last bracket equals -(one +
                // (one.inv() or y.inv())), which offsets the other terms.
                y += one + one + (one.inv() or y.inv()) + (one + y - (one + y + one + (one.inv() or y.inv())))
            }
            return builder.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        // The identity case and the final all-fields-match case return the same expression, and
        // every mismatch branch returns the other one.
        if (this === other) {
            return (((0x535B63FB xor keys[0].toInt()) and 1)) != 0
        }
        if (other !is ShieldCrossPlatformParams) {
            return (((0x466ED711 xor keys[4].toInt()) and 1)) != 0
        }
        if (name != other.name) {
            return (((0x466ED711 xor keys[4].toInt()) and 1)) != 0
        }
        if (version != other.version) {
            return (((0x466ED711 xor keys[4].toInt()) and 1)) != 0
        }
        return (((0x535B63FB xor keys[0].toInt()) and 1)) != 0
    }

    override fun hashCode(): Int {
        // Int multiplication wraps on overflow, so the result is name.hashCode() times a
        // multiplier derived from keys[3], plus version.hashCode(), modulo 2^32.
        val paramsHash = name.hashCode() * (0x6B81F110 xor keys[3].toInt())
        return paramsHash + version.hashCode()
    }
}
