package unnamed;

/**
 * An in-app fetch task and its context.
 */
public final class InAppTaskState {
    public final ReferrerContext referrer;

    public InAppTaskState(ReferrerContext referrer) {
        this.referrer = referrer;
    }
}
