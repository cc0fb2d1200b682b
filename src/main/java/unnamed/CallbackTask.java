/*
 * Runnable task that hands a finished TrackingManager request to one of six static TrackingManager
 * result handlers, picked by the kind given to the BaseTask constructor and read in run as kind.
 * The second constructor stores the manager and result that the handler receives. The first stores
 * only a TaskCallback and leaves both of them null.
 */
package unnamed;

import com.calveria.android.Callback2;
import com.calveria.android.config.TrackingManager;

public final class CallbackTask extends BaseTask {
    public final TaskCallback callback;
    private final TrackingManager manager;
    private final Callback2 result;

    public CallbackTask(int i, TaskCallback taskCallback) {
        super(i, 2);
        this.callback = taskCallback;
        this.manager = null;
        this.result = null;
    }

    /** Delivers a finished TrackingManager request to its callback on the thread that runs this task. */
    public CallbackTask(TrackingManager manager, Callback2 result, int kind) {
        super(kind, 2);
        this.callback = null;
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void run() {
        // Kinds 0 to 4 each select one handler; 5 and any other value, negatives included, fall to
        // runPostDataResult.
        switch (kind) {
            case 0:
                TrackingManager.runSendSessionResult(manager, result);
                return;
            case 1:
                TrackingManager.runSendLocationResult(manager, result);
                return;
            case 2:
                TrackingManager.runPostLocationResult(manager, result);
                return;
            case 3:
                TrackingManager.runPostSessionResult(manager, result);
                return;
            case 4:
                TrackingManager.runSendDataResult(manager, result);
                return;
            default:
                TrackingManager.runPostDataResult(manager, result);
        }
    }
}
