package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Sentry's scope-update callback (Sentry is a service here): it keeps what the scope
 * callback hands it, the options, the flag, the scope, the reference and the session.
 */
public final class ScopeUpdateCallback {
    public final io.sentry.i7 options;
    public final boolean flag;
    public final io.sentry.i1 scope;
    public final AtomicReference reference;
    public final io.sentry.x6 session;

    public ScopeUpdateCallback(io.sentry.i7 options, boolean flag, io.sentry.i1 scope, AtomicReference reference, io.sentry.x6 session) {
        this.options = options;
        this.flag = flag;
        this.scope = scope;
        this.reference = reference;
        this.session = session;
    }
}
