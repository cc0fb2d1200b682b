package unnamed

/**
 * The scroll scope a fling runs in (Compose ScrollScope).
 */
interface FlingScrollScope : ScrollByScope
