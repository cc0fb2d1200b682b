package unnamed;

import android.view.Menu;

/**
 * A menu (MenuBuilder); a submenu answers its parent's root from getRootMenu.
 */
public abstract class MenuModel implements Menu {
    public MenuModelCallback modeCallback;

    public MenuModel getRootMenu() {
        return this;
    }
}
