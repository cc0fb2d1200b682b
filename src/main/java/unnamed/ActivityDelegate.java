package unnamed;

import android.view.Window;

/**
 * An AppCompat activity's delegate: its window, its panels and whether it has an action bar.
 */
public class ActivityDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    /**
     * Tells the window callback that the panel's menu closed, unless destroyed.
     */
    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        Window.Callback callback = window.getCallback();
        if (!destroyed && callback != null && menu != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
