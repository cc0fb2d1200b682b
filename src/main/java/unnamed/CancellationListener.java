/*
 * A one-argument Kotlin function that cancels a CancellationSignal, with the mode chosen at
 * construction deciding whether a null argument also cancels. It always returns Unit.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancellationListener extends Lambda implements Function1 {

    public final int mode;

    public final CancellationSignal signal;

    public CancellationListener(CancellationSignal cancellationSignal, int mode) {
        super(1);
        this.mode = mode;
        this.signal = cancellationSignal;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.mode;
        CancellationSignal cancellationSignal = this.signal;
        switch (i) {
            // Mode 0 cancels only when the argument is a non-null Throwable; a null leaves the
            // signal running.
            case 0:
                if (((Throwable) arg) != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            // Every other mode cancels regardless of the argument, so mode 1 cancels even when
            // passed null.
            default:
                Throwable error = (Throwable) arg;
                cancellationSignal.cancel();
                return Unit.INSTANCE;
        }
    }
}
