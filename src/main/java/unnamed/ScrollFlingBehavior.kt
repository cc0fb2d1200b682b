/*
 * Handles flings for a scroll. performFling runs a fling animation with a no-op callback and turns
 * the result into a float. animateApproach chooses between a decay animation and a target
 * animation to cover a given offset. The animation block runs with motionDurationScale in its
 * context, and the callback receives 0 once the animation returns.
 */
package unnamed

class ScrollFlingBehavior(
    val density: DensityHolder,
    val decayAnimationSpec: DecaySpec,
    val springAnimationSpec: TargetAnimationSpec,
) : FlingHandler {
    val motionDurationScale: DurationScale = DurationScale.DEFAULT

    override suspend fun FlingScrollScope.performFling(velocity: Float): Float {
        return flingRemaining(this, velocity) {}
    }

    suspend fun flingRemaining(scrollBy: ScrollByScope, initialVelocity: Float, alternative: (Float) -> Unit): Float {
        val animationResult = flingAnimation(scrollBy, initialVelocity, alternative)
        val remainingOffset = animationResult.remainingOffset.toFloat()
        val endState = animationResult.endState
        // Returns the end state's value only when some offset was left unconsumed; a fully
        // consumed fling returns 0.
        return if (remainingOffset != 0f) (endState.value as Number).toFloat() else 0f
    }

    suspend fun flingAnimation(scrollBy: ScrollByScope, initialVelocity: Float, alternative: (Float) -> Unit): FlingResult {
        val animationResult = FlingAnimations.runInContext(
            motionDurationScale,
            FlingAnimationBlock(this, initialVelocity, alternative, scrollBy, null)
        ) as FlingResult
        // Called only after the animation returns normally, so the callback's last value is always
        // 0 wherever the fling stopped.
        alternative(0f)
        return animationResult
    }

    /**
     * Density is compared by identity and the two specs by equals; hashCode uses the same three
     * fields, so equal instances hash alike.
     */
    override fun equals(other: Any?) = (this === other) ||
            (other is ScrollFlingBehavior && other.springAnimationSpec == springAnimationSpec
                    && other.decayAnimationSpec == decayAnimationSpec
                    && other.density === density)

    override fun hashCode(): Int {
        var result = springAnimationSpec.hashCode()
        result = 31 * result + decayAnimationSpec.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        suspend fun animateApproach(
            behavior: ScrollFlingBehavior,
            scope: ScrollByScope,
            offset: Float,
            velocity: Float,
            onStep: FlingStepListener,
        ): FloatAnimationState {
            // A zero offset or zero velocity skips animation and returns a state holding the
            // inputs as given.
            if (Math.abs(offset) == 0f || Math.abs(velocity) == 0f) {
                return AnimationStates.create(offset, velocity)
            }
            val decaySpec = behavior.decayAnimationSpec
            val floatConverter = FloatConverters.converter
            // Decay when its natural target covers the offset, otherwise animate towards the target.
            val decayTarget = VectorizedDecay(decaySpec.floatDecaySpec)
                .targetValue(FloatVector(0f), FloatVector(velocity)) as FloatVector
            // Example: velocity -1000 gives a decay target of -250 against offset 300. Since 250 <
            // 300, the target branch animates to -300, which is the offset's size with the
            // velocity's sign.
            val flingSpec = if (Math.abs(decayTarget.value) >= Math.abs(offset)) {
                TaggedHolder(decaySpec, 8)
            } else {
                TaggedHolder(behavior.springAnimationSpec, 28)
            }
            // The tag set above selects the branch: 8 for decay, and anything else for the target
            // spec.
            val animation = when (flingSpec.type) {
                8 -> FlingAnimations.animateDecay(
                    scope,
                    offset,
                    AnimationStates.create(0f, velocity),
                    flingSpec.value as DecaySpec,
                    onStep
                )

                else -> {
                    val state = AnimationStates.create(0f, velocity)
                    FlingAnimations.animateToTarget(
                        scope,
                        Math.signum(velocity) * Math.abs(offset),
                        offset,
                        state,
                        flingSpec.value as TargetAnimationSpec,
                        onStep
                    )
                }
            }
            return (animation as FlingResult).endState
        }
    }
}
