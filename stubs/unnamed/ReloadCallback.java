// Stand-in for React Native host's R8 lambda: records on the host that the reload finished.
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

public final class ReloadCallback implements TaskChain.Step {
    public final ReactHostImpl host;
    public final int kind;

    public ReloadCallback(ReactHostImpl host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object then(TaskChain previous) {
        host.n.s("reload()", previous.getError() == null ? "Reload completed" : "Reload failed");
        return previous.getResult();
    }
}
