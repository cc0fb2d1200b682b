// Stand-in for the React Native Fabric view state that ViewLayoutCallback reports from: the target
// and source views, and the context (event dispatch) and surface of the source, read by refresh().
package unnamed;

import android.view.View;
import com.facebook.react.uimanager.ThemedReactContext;

public class LayoutHolder {
    public View targetView;
    public View sourceView;
    public ThemedReactContext handler;
    public int surfaceId = -1;

    public LayoutHolder(View targetView, View sourceView) {
        this.targetView = targetView;
        this.sourceView = sourceView;
    }

    public void refresh() {
        if (sourceView.getContext() instanceof ThemedReactContext) {
            handler = (ThemedReactContext) sourceView.getContext();
            surfaceId = handler.getSurfaceId();
        }
    }
}
