package unnamed;

/**
 * Told when a menu closes or a submenu opens (MenuPresenter.Callback).
 */
public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
