package unnamed

/**
 * Told the remaining offset after each animation frame.
 */
fun interface FlingStepListener {
    fun onStep(remainingOffset: Float)
}
