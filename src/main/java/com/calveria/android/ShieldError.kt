/*
 * Carries an error code, a message and an exception, and renders them by putting decoded fragments
 * before each field, then a key-derived closing character. Unlike the other decoders, decode here
 * keeps a state value w, seeded from keys[5], which is stepped once per character and fed into
 * BitMixer.mix, so each output character depends on every earlier position. equals and hashCode
 * cover all three fields and take their constants from the same keys array.
 */
package com.calveria.android

import unnamed.BitMixer

data class ShieldError(
    val errorCode: String,
    val errorMessage: String,
    val exception: Exception
) {
    override fun toString(): String = StringBuilder().apply {
        append(decode(""))
        append(errorCode)
        append(decode(""))
        append(errorMessage)
        append(decode(""))
        append(exception)
        append((keys[2].toInt() xor 0x32475F3B).toChar())
    }.toString()
    companion object {
        private val keys = longArrayOf(1334784395L, 1774852966L, 843538194L, 443338816L, 1844734821L, 1829064467L, 221040905L, 1873008879L)

        /**
         * Decodes a string scrambled with [keys].
         */
        @JvmStatic
        fun decode(input: String): String {
            var w = keys[5].toInt() xor 0x6D05C69D
            val builder = StringBuilder()
            var y = keys[4].toInt() xor 0x6DF46B65
            while (y < input.length) {
                // Advances the 16-bit shift register that forms the key stream
                val feedback = (w shr (keys[4].toInt() xor 0x6DF46B65)) xor (w shr (keys[1].toInt() xor 0x69CA1B64)) xor (w shr (keys[6].toInt() xor 0x0D2CD10A)) xor (w shr 5)
                // Masking the feedback, shifting it in and passing the whole value through
                // toChar().code keeps w within 0..65535, so the state never grows past 16 bits.
                w = ((w shr (keys[0] xor 0x4F8F318AL).toInt()) or ((feedback and (keys[0] xor 0x4F8F318AL).toInt()).toChar().code shl (keys[7].toInt() xor 0x6FA3D8E0))).toChar().code
                val c = input[y].code
                // c + w is passed twice, as the first and fourth arguments, and the fifth argument
                // is the second, fourth and third arguments summed.
                builder.append(BitMixer.mix(
                    c + w,
                    (keys[0] xor 0x4F8F318AL).toInt(),
                    c.inv() or w.inv(),
                    c + w,
                    (keys[0] xor 0x4F8F318AL).toInt() + (c + w) + (c.inv() or w.inv()),
                ).toChar())
                val one = (keys[0] xor 0x4F8F318AL).toInt()
                // As in the other decoders, this step reduces to y += one because its final
                // bracket cancels the (one.inv() or y.inv()) term and one copy of one.
                y += one + one + (one.inv() or y.inv()) + (one + y - (one + y + one + (one.inv() or y.inv())))
            }
            return builder.toString()
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return (((0x4F8F318A xor keys[0].toInt()) and 1)) != 0
        }
        if (other !is ShieldError) {
            return (((0x6DF46B65 xor keys[4].toInt()) and 1)) != 0
        }
        if (errorCode != other.errorCode) {
            return (((0x6DF46B65 xor keys[4].toInt()) and 1)) != 0
        }
        if (errorMessage != other.errorMessage) {
            return (((0x6DF46B65 xor keys[4].toInt()) and 1)) != 0
        }
        // Exception does not override equals, so this branch matches only the same exception
        // instance unless a subclass defines its own equality.
        if (exception != other.exception) {
            return (((0x6DF46B65 xor keys[4].toInt()) and 1)) != 0
        }
        return (((0x4F8F318A xor keys[0].toInt()) and 1)) != 0
    }

    override fun hashCode(): Int {
        // Computes (errorCode.hashCode() * m + errorMessage.hashCode()) * m +
        // exception.hashCode(), where m is derived from keys[3]; the arithmetic wraps on Int
        // overflow.
        var result = errorCode.hashCode() * (0x1A6CD05F xor keys[3].toInt())
        result = (errorMessage.hashCode() + result) * (0x1A6CD05F xor keys[3].toInt())
        return exception.hashCode() + result
    }
}
