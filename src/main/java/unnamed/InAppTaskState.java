package unnamed;

/**
 * What an in-app task works with; referrer is the context it logs to.
 */
public class InAppTaskState {
    public ReferrerContext referrer;
}
