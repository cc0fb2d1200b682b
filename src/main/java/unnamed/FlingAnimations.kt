package unnamed

import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs fling animations frame by frame (16 ms a frame) and scrolls by each frame's change. A frame
 * that the scope does not fully consume (an edge was reached) ends the animation early.
 */
object FlingAnimations {
    private const val FRAME_NANOS = 16_000_000L
    private const val MAX_FRAMES = 1000

    suspend fun runInContext(scale: DurationScale, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(scale, block)

    @JvmStatic
    fun animateDecay(scope: ScrollByScope, offset: Float, state: FloatAnimationState, spec: DecaySpec, onStep: FlingStepListener): Any {
        val decay = spec.floatDecaySpec
        val start = state.value
        val velocity = state.velocity
        val duration = decay.durationNanos(velocity)
        var time = 0L
        while (true) {
            time = minOf(time + FRAME_NANOS, duration)
            val done = time >= duration || abs(decay.valueAt(time, start, velocity) - start) >= abs(offset)
            val next = if (done) start + offset else decay.valueAt(time, start, velocity)
            if (!step(scope, state, next, if (done) 0f else decay.velocityAt(time, velocity), start + offset, onStep) || done) {
                return FlingResult(start + offset - state.value, state)
            }
        }
    }

    @JvmStatic
    fun animateToTarget(scope: ScrollByScope, target: Float, cancelOffset: Float, state: FloatAnimationState, spec: TargetAnimationSpec, onStep: FlingStepListener): Any {
        val dt = FRAME_NANOS / 1_000_000_000f
        val damping = 2f * spec.dampingRatio * sqrt(spec.stiffness)
        var position = state.value
        var velocity = state.velocity
        for (frame in 1..MAX_FRAMES) {
            velocity += (-spec.stiffness * (position - target) - damping * velocity) * dt
            position += velocity * dt
            val done = frame == MAX_FRAMES || (abs(position - target) < 0.5f && abs(velocity) < 1f)
            if (!step(scope, state, if (done) target else position, if (done) 0f else velocity, target, onStep) || done) break
        }
        return FlingResult(target - state.value, state)
    }

    private fun step(scope: ScrollByScope, state: FloatAnimationState, next: Float, velocity: Float, target: Float, onStep: FlingStepListener): Boolean {
        val delta = next - state.value
        val consumed = scope.scrollBy(delta)
        state.value += consumed
        state.velocity = velocity
        onStep.onStep(target - state.value)
        return abs(delta - consumed) <= 0.5f
    }
}
