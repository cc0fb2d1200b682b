package unnamed

/**
 * Compose SpringSpec of a Float: how a fling springs to a target.
 */
class TargetAnimationSpec(val dampingRatio: Float = 1f, val stiffness: Float = 400f)
