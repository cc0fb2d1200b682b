package androidx.fragment.app;

/**
 * Stand-in for an AndroidX DialogFragment under its shrunk name b: FragmentRunnable calls g0() and
 * l(boolean). Without a dialog host there is nothing to show or dismiss, so both are hooks that a
 * subclass overrides.
 */
public class b extends Fragment {
    public void g0() {
    }

    public void l(boolean allowStateLoss) {
    }
}
