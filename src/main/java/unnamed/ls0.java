package unnamed;

/** Hears a menu item click (R8 name ls0). */
public interface ls0 {
    boolean onMenuItemClick(android.view.MenuItem item);
}
