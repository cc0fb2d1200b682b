package unnamed;

/** Whether an install-referrer fetch is under way. */
public class ReferrerState {
    public boolean inProgress;
}
