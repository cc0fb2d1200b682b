package unnamed;

/**
 * Runs one of two deferred calls on its owner, chosen by the action code.
 */
public final class FragmentRunnable implements Runnable {
    public final int action;
    public final androidx.fragment.app.b owner;

    public FragmentRunnable(int action, androidx.fragment.app.b owner) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Action 0 calls g0. Every other code, including unknown ones, calls l(false) rather than
     * being rejected.
     */
    @Override
    public final void run() {
        int action = this.action;
        androidx.fragment.app.b owner = this.owner;
        switch (action) {
            case 0:
                owner.g0();
                return;
            default:
                owner.l(false);
                return;
        }
    }
}
