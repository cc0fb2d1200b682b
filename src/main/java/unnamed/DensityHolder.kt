package unnamed

/**
 * Compose Density: pixels per density-independent pixel.
 */
class DensityHolder(val density: Float)
