package androidx.recyclerview.widget;

/**
 * Stand-in for AndroidX StaggeredGridLayoutManager; D0() is a shrunk member (its posted gap
 * check), a hook here since nothing is laid out.
 */
public class StaggeredGridLayoutManager {
    public void D0() {
    }
}
