package unnamed;

/** Suspending block that resumes the given continuation. */
public interface ContinuationBlock {
    Object i(kotlinx.coroutines.CancellableContinuationImpl continuation);
}
