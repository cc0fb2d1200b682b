package androidx.appcompat.widget;

/**
 * Stand-in for AppCompat's Toolbar; u() is a shrunk member that TaskDispatcher posts, a hook here.
 */
public class Toolbar {
    public void u() {
    }
}
