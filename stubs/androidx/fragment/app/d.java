package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX FragmentActivity under its shrunk name d. TaskDispatcher posts a call to
 * its shrunk member A(boolean); with no fragment manager here that is a hook a subclass overrides.
 */
public class d extends Activity {
    public void A(boolean value) {
    }
}
