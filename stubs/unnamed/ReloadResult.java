// Stand-in for React Native host's R8 lambda: passes the reload's result on (a failure as the error).
package unnamed;

public final class ReloadResult implements TaskChain.Step {
    public final int kind;

    public ReloadResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(TaskChain previous) throws Exception {
        if (previous.getError() != null) throw previous.getError();
        return previous.getResult();
    }
}
