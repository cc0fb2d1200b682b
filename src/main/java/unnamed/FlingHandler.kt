package unnamed

/**
 * Compose FlingBehavior: flings with a velocity and returns the velocity left over.
 */
interface FlingHandler {
    suspend fun FlingScrollScope.performFling(velocity: Float): Float
}
