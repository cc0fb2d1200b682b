package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds one current value; null is passed in as the NULL marker. The state flow itself is
 * kotlinx's MutableStateFlow: value, compareAndSet (equal values never replace the state nor wake
 * anyone), and collect, which conflates updates and emits only changed values.
 */
class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : MutableStateFlow<T> by MutableStateFlow(unbox<T>(initialState)) {

    /**
     * A null expectedState means an unconditional set. Returns false only when a CAS expectation
     * fails.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        if (expectedState == null) {
            value = unbox(newState)
            return true
        }
        return compareAndSet(unbox(expectedState), unbox(newState))
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> unbox(state: Any): T = (if (state === Sentinels.NULL) null else state) as T
    }
}
