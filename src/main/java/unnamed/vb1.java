package unnamed;

/** Handles a named menu item (R8 name vb1). */
public interface vb1 {
    Object invoke(String name, android.view.MenuItem item);
}
