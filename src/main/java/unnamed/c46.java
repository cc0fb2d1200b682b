package unnamed;

import android.os.Handler;

/** The controller's host: e its application handler, d its delegate (R8 name c46). */
public class c46 {
    public final Handler e;
    public final l66 d;

    public c46(Handler e, l66 d) {
        this.e = e;
        this.d = d;
    }
}
