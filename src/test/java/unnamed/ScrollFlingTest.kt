package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScrollFlingTest {
    private class Scope(val limit: Float) : FlingScrollScope {
        var scrolled = 0f
        override fun scrollBy(pixels: Float): Float {
            val next = (scrolled + pixels).coerceIn(-limit, limit)
            val consumed = next - scrolled
            scrolled = next
            return consumed
        }
    }

    private val behavior = ScrollFlingBehavior(DensityHolder(1f), DecaySpec(), TargetAnimationSpec())

    @Test
    fun flingScrollsToWhereTheDecayStopsAndReportsNoVelocityLeft() {
        val scope = Scope(Float.MAX_VALUE)
        val left = runBlocking { with(behavior) { scope.performFling(1000f) } }
        assertEquals(0f, left, 0f)
        assertEquals(ExponentialDecay().targetValue(0f, 1000f), scope.scrolled, 0.01f)
    }

    @Test
    fun flingStoppedAtAnEdgeReturnsItsEndStateAndApproachSpringsToFarTargets() {
        val edge = Scope(50f)
        val left = runBlocking { with(behavior) { edge.performFling(1000f) } }
        assertEquals(50f, edge.scrolled, 0f)
        assertEquals(50f, left, 0f)

        val far = Scope(Float.MAX_VALUE)
        val state = runBlocking { ScrollFlingBehavior.animateApproach(behavior, far, 500f, 1000f) {} }
        assertEquals(500f, far.scrolled, 0.01f)
        assertEquals(500f, state.value, 0.01f)
        val none = runBlocking { ScrollFlingBehavior.animateApproach(behavior, far, 0f, 1000f) {} }
        assertTrue(none.value == 0f && none.velocity == 1000f)
    }
}
