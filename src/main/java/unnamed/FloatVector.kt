package unnamed

/**
 * Compose AnimationVector1D as the decay works on it.
 */
class FloatVector(val value: Float)
