package unnamed

/**
 * Where an animation of a Float stands: its value and velocity.
 */
class FloatAnimationState(var value: Float, var velocity: Float)
