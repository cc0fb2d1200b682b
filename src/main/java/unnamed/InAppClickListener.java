package unnamed;

import android.view.View;

/** A click on an in-app button (kind = its index) or on the close button (kind 5). */
public final class InAppClickListener implements View.OnClickListener {
    private final InAppBaseFragment fragment;
    private final int kind;

    public InAppClickListener(InAppBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss(kind);
    }
}
