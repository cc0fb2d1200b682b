package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for AndroidX Fragment (androidx.fragment), with the members the code calls under their
 * shrunk names: a0() is requireContext() and g is the arguments bundle. The host that attaches the
 * fragment sets context.
 */
public class Fragment {
    public Context context;
    public Bundle g;

    public final Context a0() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
