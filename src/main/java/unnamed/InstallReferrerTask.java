package unnamed;

/** The SDK's install-referrer fetch (BackgroundTask op 0 runs it): context holds its config and state. */
public class InstallReferrerTask {
    public final Object context;

    public InstallReferrerTask(ReferrerContext context) {
        this.context = context;
    }
}
