package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a fling: approach the offset where the decay of the initial velocity would stop,
 * reporting the remaining offset on each frame.
 */
class FlingAnimationBlock(
    val behavior: ScrollFlingBehavior,
    val initialVelocity: Float,
    val onRemaining: (Float) -> Unit,
    val scope: ScrollByScope,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val target = VectorizedDecay(behavior.decayAnimationSpec.floatDecaySpec)
            .targetValue(FloatVector(0f), FloatVector(initialVelocity)) as FloatVector
        var remaining = target.value
        val endState = ScrollFlingBehavior.animateApproach(behavior, scope, target.value, initialVelocity) {
            remaining = it
            onRemaining(it)
        }
        return FlingResult(remaining, endState)
    }
}
