package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

/**
 * Exponential decay of a fling: the velocity falls by exp(friction * t) until it is below the
 * threshold (pixels per second).
 */
class ExponentialDecay(frictionMultiplier: Float = 1f, private val absVelocityThreshold: Float = 0.1f) {
    private val friction = -4.2f * frictionMultiplier

    fun durationNanos(initialVelocity: Float): Long =
        if (abs(initialVelocity) <= absVelocityThreshold) 0L
        else (1000f * ln(absVelocityThreshold / abs(initialVelocity)) / friction).toLong() * 1_000_000L

    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val seconds = playTimeNanos / 1_000_000_000f
        return initialValue - initialVelocity / friction + initialVelocity / friction * exp(friction * seconds)
    }

    fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float =
        initialVelocity * exp(playTimeNanos / 1_000_000_000f * friction)

    fun targetValue(initialValue: Float, initialVelocity: Float): Float =
        if (abs(initialVelocity) <= absVelocityThreshold) initialValue
        else initialValue - initialVelocity / friction + sign(initialVelocity) * absVelocityThreshold / friction
}
