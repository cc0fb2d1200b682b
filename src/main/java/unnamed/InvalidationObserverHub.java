/*
 * Connects a SqlDatabase's table tracker to a set of observer callbacks. The tracker is given a
 * method reference to notifyInvalidatedObservers, so when it reports a set of changed table ids,
 * each function stored in observerMap is invoked with that set. refresh forwards to the tracker's
 * refreshTables as a suspending call. Reads of observerMap in this class are made under lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class InvalidationObserverHub {
    public final SqlDatabase database;
    public final Object monitor;
    public final LinkedHashMap observerMap;
    public final ReentrantLock lock;
    public final TableTracker tracker;
    public final ObserverTask refreshOnClose;
    public final ObserverTask refreshOnOpen;

    public InvalidationObserverHub(SqlDatabase database, HashMap shadowTables, HashMap viewTables, String... tableNames) {
        this.database = database;
        // The tracker reports invalidated tables by calling notifyInvalidatedObservers through
        // this reference.
        this.tracker = new TableTracker(database, shadowTables, viewTables, tableNames, database.trackerConfig, new MethodReference(1, this, InvalidationObserverHub.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 21));
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshOnClose = new ObserverTask(this, 25);
        this.refreshOnOpen = new ObserverTask(this, 26);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.monitor = new Object();
        this.tracker.onRefreshNeeded = new TrackerCallback(this, 8);
    }

    public final Object refresh(Continuation continuation) {
        Object result = this.tracker.refreshTables(continuation);
        // If the tracker suspends, the COROUTINE_SUSPENDED marker is passed up so the caller's
        // coroutine can resume later; otherwise the tracker's result is replaced with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the ids of the changed tables to each registered observer, outside the lock.
     */
    public final void notifyInvalidatedObservers(Set tableIds) {
        ArrayList observers;
        lock.lock();
        try {
            // Copying the values under the lock lets observers run without holding it, and changes
            // made to observerMap during this pass do not affect the iteration.
            observers = new ArrayList(observerMap.values());
        } finally {
            lock.unlock();
        }
        for (Object observer : observers) {
            ((Function1) observer).invoke(tableIds);
        }
    }
}
