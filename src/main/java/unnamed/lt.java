package unnamed;

import java.util.concurrent.Executor;

/** An executor holder (R8 name lt). */
public final class lt {
    public final Executor a;

    public lt(Executor a) {
        this.a = a;
    }
}
