package unnamed

object AnimationStates {
    @JvmStatic
    fun create(value: Float, velocity: Float) = FloatAnimationState(value, velocity)
}
