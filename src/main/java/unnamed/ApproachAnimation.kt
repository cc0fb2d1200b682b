package unnamed

/**
 * How a fling approaches its offset: the spec to animate with, tagged 8 for decay and 28 for
 * spring (the optimizer merged this pair into TaggedHolder's (value, type) role).
 */
class ApproachAnimation(@JvmField val value: Any?, @JvmField val tag: Int)
