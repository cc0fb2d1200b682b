package unnamed

/**
 * A decay spec working on vectors (VectorizedDecayAnimationSpec).
 */
class VectorizedDecay(val spec: ExponentialDecay) {
    fun targetValue(initialValue: FloatVector, initialVelocity: FloatVector): Any =
        FloatVector(spec.targetValue(initialValue.value, initialVelocity.value))
}
