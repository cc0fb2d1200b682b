/*
 * Wraps a screen name and a mutable userId, and renders the name between a decoded prefix and a
 * key-derived closing character. decode uses the same Mixer-based scheme as the cross-platform
 * parameters class, but takes its keys from this class's own array. Only screenName takes part in
 * equality and hashing.
 */
package com.calveria.android

import unnamed.Mixer

data class ShieldUserData(
    val screenName: String
) {

    override fun toString(): String = StringBuilder().apply {
        append(decode(""))
        append(screenName)
        append((keys[1].toInt() xor 0x7DE4EEFA).toChar())
    }.toString()

    companion object {
        private val keys = longArrayOf(1933542677L, 2112155347L, 1569480832L, 986058233L, 1620180335L)

        /**
         * Decodes a string scrambled with [keys].
         */
        @JvmStatic
        fun decode(input: String): String {
            val builder = StringBuilder()
            var y = keys[2].toInt() xor 0x5D8C6080
            while (y < input.length) {
                // Each character goes through the same per-character mix: the fourth argument is
                // the first plus the second, and the xor term varies with y modulo a key-derived
                // divisor.
                builder.append((Mixer.mix(
                    input[y].code + (keys[3] xor 0x3AC6AAAFL).toInt() + (keys[0] xor 0x733F8514L).toInt(),
                    ((keys[3] xor 0x3AC6AAAFL).toInt().inv() or input[y].code.inv()),
                    input[y].code + (keys[3] xor 0x3AC6AAAFL).toInt(),
                    input[y].code + (keys[3] xor 0x3AC6AAAFL).toInt() + (keys[0] xor 0x733F8514L).toInt() + ((keys[3] xor 0x3AC6AAAFL).toInt().inv() or input[y].code.inv()),
                ) xor (y % (keys[4] xor 0x60910290L).toInt())).toChar())
                val one = (keys[0] xor 0x733F8514L).toInt()
                // The last bracket cancels the other terms, so the loop index advances by exactly
                // one per pass.
                y += one + one + (one.inv() or y.inv()) + (one + y - (one + y + one + (one.inv() or y.inv())))
            }
            return builder.toString()
        }
    }

    /**
     * Because it is declared in the body, the generated copy and componentN functions skip this
     * field, and equals and hashCode below never read it.
     */
    var userId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return (((0x733F8514 xor keys[0].toInt()) and 1)) != 0
        }
        if (other !is ShieldUserData) {
            return (((0x5D8C6080 xor keys[2].toInt()) and 1)) != 0
        }
        if (screenName != other.screenName) {
            return (((0x5D8C6080 xor keys[2].toInt()) and 1)) != 0
        }
        return (((0x733F8514 xor keys[0].toInt()) and 1)) != 0
    }

    /**
     * Reads only screenName, the single field that equals compares, so equal-comparing instances
     * hash alike.
     */
    override fun hashCode(): Int = screenName.hashCode()
}
