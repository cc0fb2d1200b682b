package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * The lifecycle of an owner (LifecycleRegistry): each handled event moves it to the event's target
 * state and is passed to the event observers.
 */
public final class LifecycleTracker extends Lifecycle {
    public final LifecycleOwner owner;
    public final boolean enforceMainThread;
    private final ArrayList observers = new ArrayList();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public LifecycleTracker(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void handleEvent(Lifecycle.Event event) {
        checkThread("handleLifecycleEvent");
        this.state = event.getTargetState();
        for (Object observer : new ArrayList(observers)) {
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        checkThread("addObserver");
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }
}
