// Stand-in for React Native's ReactSwipeRefreshLayout (R8 name qfa): the pull-to-refresh view.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class qfa extends FrameLayout {
    public qfa(Context context) {
        super(context);
    }
}
