package unnamed

/**
 * Scrolls by a number of pixels and tells how many were consumed.
 */
interface ScrollByScope {
    fun scrollBy(pixels: Float): Float
}
