// Stand-in for React Native's ReactSwipeRefreshLayout: the pull-to-refresh view.
package com.facebook.react.views.swiperefresh;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactSwipeRefreshLayout extends FrameLayout {
    public ReactSwipeRefreshLayout(Context context) {
        super(context);
    }
}
