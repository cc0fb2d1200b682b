/*
 * Final subclass that passes its context, config, delegate, bundle and flags unchanged to the
 * BaseContextArgs constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextArgs extends BaseContextArgs {
    public ContextArgs(Context context, ArgsConfig config, ArgsDelegate delegate, Bundle bundle, int flags) {
        super(context, config, delegate, bundle, flags);
    }
}
