// Stand-in for AppCompat's ActionMenuPresenter under its R8 name b (its AAR needs the appcompat
// resources): c is the menu, h the overflow button, t the shown overflow popup, v the pending
// open-overflow runnable.
package androidx.appcompat.widget;

import unnamed.MenuModel;
import unnamed.OverflowPopupHelper;

public class b {
    public MenuModel c;
    public Object h;
    public OverflowPopupHelper t;
    public Runnable v;
}
