package unnamed

/**
 * How a fling ended: the offset it did not reach and its last animation state.
 */
class FlingResult(val remainingOffset: Float, val endState: FloatAnimationState)
