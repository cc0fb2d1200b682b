package unnamed;

import android.view.View;

/**
 * A RecyclerView view holder: the item's view.
 */
public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
