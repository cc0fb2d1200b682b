package unnamed;

/** Handles a named menu item. */
public interface NamedMenuItemHandler {
    Object invoke(String name, android.view.MenuItem item);
}
