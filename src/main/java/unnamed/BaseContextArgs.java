package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Arguments bound to a context: config, delegate, extras and flags.
 */
public abstract class BaseContextArgs {
    public final Context context;
    public final ArgsConfig config;
    public final ArgsDelegate delegate;
    public final Bundle bundle;
    public final int flags;

    public BaseContextArgs(Context context, ArgsConfig config, ArgsDelegate delegate, Bundle bundle, int flags) {
        this.context = context;
        this.config = config;
        this.delegate = delegate;
        this.bundle = bundle;
        this.flags = flags;
    }
}
