/*
 * Sends task lifecycle signals to every registered listener: events, completion, errors, readiness
 * and progress. Each signal is wrapped in a task object and posted through CallbackPoster with
 * that listener's own priority. Because the listener list is a CopyOnWriteArrayList, each loop
 * walks a snapshot, so listeners added or removed during a broadcast do not change which listeners
 * that broadcast reaches.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster {
    public final CopyOnWriteArrayList listeners;
    public final int priority;
    public final TaskKey executor;

    public ListenerBroadcaster(CopyOnWriteArrayList copyOnWriteArrayList, int i, TaskKey taskExecutor) {
        this.listeners = copyOnWriteArrayList;
        this.priority = i;
        this.executor = taskExecutor;
    }

    public final void broadcastEvent(BroadcastEvent broadcastEvent) {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            TaskCallback taskCallback = listenerEntry.callback;
            // The leading int selects what the task delivers: 12 for an event here and 11 for an
            // error below. Posting uses the entry's priority, not this broadcaster's priority
            // field.
            EventTask eventTask = new EventTask(12, this, taskCallback, broadcastEvent);
            CallbackPoster.post(listenerEntry.priority, eventTask);
        }
    }

    public final void notifyComplete() {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            TaskCallback taskCallback = listenerEntry.callback;
            // SignalTask variant 0 marks completion and variant 1, below, marks readiness. Neither
            // carries a payload.
            SignalTask signalTask = new SignalTask(this, taskCallback, 0);
            CallbackPoster.post(listenerEntry.priority, signalTask);
        }
    }

    public final void notifyError(Exception exc) {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            TaskCallback taskCallback = listenerEntry.callback;
            EventTask eventTask = new EventTask(11, this, taskCallback, exc);
            CallbackPoster.post(listenerEntry.priority, eventTask);
        }
    }

    public final void notifyListenersReady() {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            TaskCallback taskCallback = listenerEntry.callback;
            SignalTask signalTask = new SignalTask(this, taskCallback, 1);
            CallbackPoster.post(listenerEntry.priority, signalTask);
        }
    }

    public final void notifyProgress(int i) {
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            TaskCallback taskCallback = listenerEntry.callback;
            // The progress value is passed unchanged to every listener through a DispatchRunnable
            // of variant 4.
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, taskCallback, i, 4);
            CallbackPoster.post(listenerEntry.priority, dispatchRunnable);
        }
    }
}
