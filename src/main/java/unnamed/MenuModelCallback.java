package unnamed;

public interface MenuModelCallback {
    void onMenuModeChange(MenuModel menu);
}
