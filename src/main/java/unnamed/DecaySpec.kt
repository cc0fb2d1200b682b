package unnamed

/**
 * Compose DecayAnimationSpec of a Float: how a fling slows down.
 */
class DecaySpec(val floatDecaySpec: ExponentialDecay = ExponentialDecay())
