// Stand-in for React Native host's R8 lambda: after the pending destroy, start the reload.
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

public final class ReloadStep implements TaskChain.Step {
    public final ReactHostImpl host;
    public final String reason;
    public final int kind;

    public ReloadStep(ReactHostImpl host, String reason, int kind) {
        this.host = host;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object then(TaskChain previous) {
        return host.g(reason);
    }
}
