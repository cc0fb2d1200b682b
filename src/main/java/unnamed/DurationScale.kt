package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Compose MotionDurationScale: a coroutine context element that scales animation durations.
 */
interface DurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<DurationScale> {
        /** Scrolling's default: motion at full length. */
        val DEFAULT: DurationScale = object : DurationScale {
            override val scaleFactor = 1f
        }
    }
}
