package unnamed;

/** Suspending block that resumes the given continuation (R8 name h56). */
public interface h56 {
    Object i(kotlinx.coroutines.CancellableContinuationImpl continuation);
}
