package unnamed

import kotlinx.atomicfu.atomic

/**
 * Holds one current value; null is stored as the NULL marker, so _state itself never holds null
 * and collectors can tell "no previous value" apart from a null value.
 */
class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {

    private val _state = atomic(initialState) // T | NULL

    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override var value: T
        get() {
            val state = _state.value
            @Suppress("UNCHECKED_CAST")
            return (if (state === NULL) null else state) as T
        }
        set(value) { updateState(null, value ?: NULL) }

    /**
     * A null expectedState means an unconditional set. Returns false only when a CAS expectation
     * fails. Equality uses equals, so an equal but distinct value neither replaces the state nor
     * wakes anyone.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true

            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
           Loop until we're done firing all the changes. This is a sort of simple flat combining that
           ensures sequential firing of concurrent updates and avoids the storm of collector resumes
           when updates happen concurrently from many threads.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // Mark the slot pending, or wake up its suspended collector
                    val slotState = slot.state
                    while (true) {
                        // A slot is null (free), NONE (collector running), PENDING (an update not
                        // yet taken) or a suspended collector's continuation.
                        val state = slotState.get()
                        if (state == null) break // this slot is free - skip it
                        if (state === PENDING) break // already pending, nothing to do
                        if (state === NONE) {
                            if (slotState.compareAndSet(state, PENDING)) break
                        } else if (slotState.compareAndSet(state, NONE)) {
                            // must be a suspended collector: resume it
                            @Suppress("UNCHECKED_CAST")
                            val cont = state as CancellableContinuationImpl<Unit>
                            cont.resumeWith(Result.success(Unit))
                            break
                        }
                    }
                }
            }
            // check if we have concurrent update happened
            synchronized(this) {
                // Example: the first updater moves sequence 0 to 1; a concurrent updater bumps it
                // to 3 and returns. Here 3 != 1, so we reread and fire again; the next pass finds
                // 3 and sets 4.
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    /**
     * Always exactly one element, the current value, even when that value is null.
     */
    override val replayCache: List<T>
        get() = listOf(value)

    /**
     * Never fails, because the value is replaced rather than buffered.
     */
    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // Never emit NULL
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // Take a pending update; if there is none, suspend until an update marks this slot pending.
                // If this suspension is cancelled, it bails out of this loop and calls freeSlot
                if (slot.state.getAndSet(NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (slot.state.compareAndSet(NONE, cont)) return@suspendCancellableCoroutine
                        cont.resumeWith(Result.success(Unit))
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): SharedFlow<T> {
        // state flow is always conflated so additional conflation does not have any effect
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            fuseStateFlow(context, capacity, onBufferOverflow)
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)
}
