package unnamed;

/** A rule on whether one callable may override another: 2 incompatible, 3 unknown. */
public interface OverridabilityCondition {
    int getPriority();

    int checkOverridability(CallableElement superDescriptor, CallableElement subDescriptor, ResolutionResult context);
}
