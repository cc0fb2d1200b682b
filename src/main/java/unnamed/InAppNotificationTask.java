package unnamed;

/** Shows a ready in-app notification (BackgroundTask op 18). */
public class InAppNotificationTask {
    public final InAppTaskState state;

    public InAppNotificationTask(InAppTaskState state) {
        this.state = state;
    }
}
