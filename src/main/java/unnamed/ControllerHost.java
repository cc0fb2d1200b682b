package unnamed;

import android.os.Handler;

/** The controller's host: e its application handler, d its delegate. */
public class ControllerHost {
    public final Handler e;
    public final ControllerDelegate d;

    public ControllerHost(Handler e, ControllerDelegate d) {
        this.e = e;
        this.d = d;
    }
}
