package unnamed;

import android.app.Dialog;

/**
 * Merged callback, picked by kind; kind 14 closes the "updating" dialog once Play services has
 * been added.
 */
public final class KeysetProto implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final boolean flag;

    public KeysetProto(int kind, Object owner, Object target, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        Dialog dialog = (Dialog) this.target;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
