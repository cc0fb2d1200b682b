package androidx.appcompat.widget;

import unnamed.MenuModel;
import unnamed.OverflowPopupHelper;

/**
 * Stand-in for AppCompat's ActionMenuPresenter under its shrunk name b: c is its menu, h its menu
 * view, t the overflow popup shown, v the posted open runnable.
 */
public class b {
    public MenuModel c;
    public Object h;
    public OverflowPopupHelper t;
    public Object v;
}
